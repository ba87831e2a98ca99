package app.emergency;

import work.trigger.Logger2;

public final class StateListener implements org.osmdroid.events.MapListener {
  public final EmergencyMapFragment fragment;

  public StateListener(EmergencyMapFragment gVar) {
    this.fragment = gVar;
  }

  /**
   * Each scroll reloads nearby emergencies and logs any failure instead of rethrowing it. A zoom
   * does nothing.
   */
  @Override public final boolean onScroll(org.osmdroid.events.ScrollEvent st) {
    EmergencyMapFragment owner = this.fragment;
    try {
      owner.requestNearbyEmergencies();
    } catch (Exception e) {
      Logger2.logException(e);
    }
    return false;
  }

  @Override public final boolean onZoom(org.osmdroid.events.ZoomEvent st) {
    return false;
  }
}
