/*
 * Forwards a view click to the fragment's toggleFilterPanel. Any Exception is caught and passed to
 * Logger2.logException, so a failing toggle never leaves onClick. Both kind branches behave the
 * same.
 */
package app.emergency;

import android.view.View;

import work.trigger.Logger2;

public final class GuardedClickListener implements View.OnClickListener {
  public final int kind;
  public final EmergencyMapFragment fragment;

  public GuardedClickListener(EmergencyMapFragment gVar, int i) {
    this.kind = i;
    this.fragment = gVar;
  }

  @Override public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        EmergencyMapFragment owner = this.fragment;
        try {
          owner.toggleFilterPanel();
          return;
        } catch (Exception e) {
          Logger2.logException(e);
          return;
        }
      default:
        EmergencyMapFragment owner2 = this.fragment;
        try {
          owner2.toggleFilterPanel();
          return;
        } catch (Exception e2) {
          Logger2.logException(e2);
          return;
        }
    }
  }
}
