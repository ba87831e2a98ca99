package app.emergency;

import android.view.View;
import android.widget.AdapterView;

import model.Category;
import model.PoiData;

import work.trigger.Logger2;

/**
 * Item clicks of the emergency map's lists: kind 0 the filter grid (selects that category, or
 * clears it when it is already selected), kind 1 the POI list (navigation to that place).
 */
public final class ProfileObserver implements AdapterView.OnItemClickListener {
  public final EmergencyMapFragment fragment;
  public final int kind;

  public ProfileObserver(EmergencyMapFragment fragment, int kind) {
    this.fragment = fragment;
    this.kind = kind;
  }

  @Override public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    try {
      Object item = parent.getItemAtPosition(position);
      if (this.kind == 0) {
        this.fragment.emergencyMapViewModel.toggleSelection((Category) item);
      } else {
        PoiData poi = (PoiData) item;
        this.fragment.navigateTo(poi.getLatitude(), poi.getLongitude());
      }
    } catch (Exception e) {
      Logger2.logException(e);
    }
  }
}
