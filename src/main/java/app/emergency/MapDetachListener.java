package app.emergency;

import app.ui.FragmentBinding;

import org.osmdroid.views.MapView;

import work.trigger.Logger2;

public final class MapDetachListener implements aj.l_2 {
  public final MapFragment fragment;

  public MapDetachListener(MapFragment gVar) {
    this.fragment = gVar;
  }

  @Override public final void a(MapView map) {
    MapFragment owner = this.fragment;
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
      mapView.L.remove(this);
      owner.requestNearbyEmergencies();
    } catch (Exception e) {
      Logger2.logException(e);
    }
  }
}
