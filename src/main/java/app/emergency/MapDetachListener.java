package app.emergency;

import app.ui.FragmentBinding;

import org.osmdroid.views.MapView;

import work.trigger.Logger2;

public final class MapDetachListener implements MapView.OnFirstLayoutListener {
  public final EmergencyMapFragment fragment;

  public MapDetachListener(EmergencyMapFragment gVar) {
    this.fragment = gVar;
  }

  @Override public final void onFirstLayout(android.view.View v, int left, int top, int right, int bottom) {
    EmergencyMapFragment owner = this.fragment;
    try {
      FragmentBinding fragmentBinding = owner.binding;
      // A missing binding ends in Intrinsics.throwUninitializedPropertyAccessException and a thrown null. The catch below logs it, so nothing
      // is loaded and the listener stays registered.
      if (fragmentBinding == null) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      MapView mapView = (MapView) fragmentBinding.mapView;
      // One-shot: unregister before loading the nearby data
      mapView.removeOnFirstLayoutListener(this);
      owner.requestNearbyEmergencies();
    } catch (Exception e) {
      Logger2.logException(e);
    }
  }
}
