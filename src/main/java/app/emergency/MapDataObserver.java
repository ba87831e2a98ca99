/*
 * Turns the emergency map's one-shot view-model events into UI updates, switching on kind. POI
 * results redraw the cluster markers and the list, the category list rebuilds the filter grid, and
 * a newly selected category rebuilds it and starts a new nearby search. Each event's content is
 * taken once through getContentIfNotHandled, so a later delivery of the same event finds null and
 * returns. A failure inside the switch is logged, and the updates made before it stay.
 */
package app.emergency;

import android.widget.ListView;

import androidx.lifecycle.Observer;

import app.event.OneShotEvent;
import app.poi.PoiAdapter;
import app.velvovo.VelvoVoAdapter;

import com.domiedigital.geozen.R;

import java.util.ArrayList;

import model.Category;
import model.PoiData;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

import work.trigger.Logger2;

/**
 * Observes the emergency map's view model: kind 0 the POIs found (markers and list), kind 1 the
 * filter categories (grid and filter button), kind 2 the selected category (grid highlight, panel
 * closed, new search). An event already handled or with null content (results cleared) is skipped.
 */
public final class MapDataObserver implements Observer {
  public final EmergencyMapFragment fragment;
  public final int kind;

  public MapDataObserver(EmergencyMapFragment fragment, int kind) {
    this.fragment = fragment;
    this.kind = kind;
  }

  @Override public final void onChanged(Object value) {
    // Marks the event handled, so no other delivery of it acts again.
    Object content = ((OneShotEvent) value).getContentIfNotHandled();
    if (content == null) {
      return;
    }
    EmergencyMapFragment owner = this.fragment;
    try {
      switch (this.kind) {
        case 0: {
          ArrayList<PoiData> pois = (ArrayList<PoiData>) content;
          MapView mapView = (MapView) owner.binding.mapView;
          si.a_2 clusters = owner.getClusterOverlay();
          if (clusters != null) {
            // Clearing first stops markers from an earlier search from piling up. Without a
            // cluster overlay the markers are skipped, but the list below is still filled.
            clusters.getItems().clear();
            for (PoiData poi : pois) {
              Marker marker = new Marker(mapView);
              marker.setPosition(new GeoPoint(poi.getLatitude(), poi.getLongitude()));
              marker.setTitle(poi.getName());
              clusters.add(marker);
            }
            // Redraws the map once, after all markers are added.
            mapView.invalidate();
          }
          ListView list = owner.getRootView().findViewById(R.id.listview_map);
          list.setAdapter(new PoiAdapter(owner.requireActivity(), pois));
          // Kind 1 of ProfileObserver starts navigation to the clicked POI.
          list.setOnItemClickListener(new ProfileObserver(owner, 1));
          return;
        }
        case 1: {
          OneShotEvent selected = (OneShotEvent) owner.emergencyMapViewModel.selectedPoi.getValue();
          Category category = selected != null ? (Category) selected.content : null;
          // With no selected category, the grid is built against Category.NONE.
          owner.setupGrid((ArrayList) content, category != null ? category : Category.NONE);
          owner.getRootView().findViewById(R.id.button_filter).setOnClickListener(new GuardedClickListener(owner, 0));
          return;
        }
        default: {
          // Rebuilds the grid from its current items with the new category; before a grid adapter
          // exists, this step is skipped.
          VelvoVoAdapter adapter = owner.getGridAdapter();
          if (adapter != null) {
            owner.setupGrid(adapter.getItems(), (Category) content);
          }
          // Only an open panel is toggled, so this call closes it and never opens it.
          if (owner.getFilterPanelExpanded()) {
            owner.toggleFilterPanel();
          }
          owner.requestNearbyEmergencies();
        }
      }
    } catch (Exception e) {
      Logger2.logException(e);
    }
  }
}
