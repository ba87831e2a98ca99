package app.emergency;

import work.trigger.Logger2;

public final class StateListener implements ui.c {
  public final MapFragment fragment;

  public StateListener(MapFragment gVar) {
    this.fragment = gVar;
  }

  /**
   * Each call to a reloads nearby emergencies and logs any failure instead of rethrowing it. b
   * does nothing.
   */
  @Override public final void a(ui.d_2 st) {
    MapFragment owner = this.fragment;
    try {
      owner.requestNearbyEmergencies();
    } catch (Exception e) {
      Logger2.logException(e);
    }
  }

  @Override public final void b(ui.e_2 st) {

  }
}
