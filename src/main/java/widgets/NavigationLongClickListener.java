/*
 * A long-click listener for the navigation view. The one-argument constructor sets kind 1 and the
 * two-argument one sets kind 0. Both kinds run the same steps and report the event as handled, so
 * the view's default long-click handling does not follow.
 */
package widgets;

import android.view.View;

import henry.co.bottom.navigtion.SpaceNavigationView;

public final class NavigationLongClickListener implements View.OnLongClickListener {

    public final int kind;
    public final SpaceNavigationView navigationView;

    public NavigationLongClickListener(SpaceNavigationView spaceNavigationView) {
        this.kind = 1;
        this.navigationView = spaceNavigationView;
    }

    // Consumes the long click without further action.
    @Override
    public final boolean onLongClick(View view) {
        SpaceNavigationView spaceNavigationView = this.navigationView;
        switch (this.kind) {
            case 0: {
                int i = SpaceNavigationView.U;
                // getClass() on a null navigation view throws NullPointerException, so in that
                // case the listener fails instead of consuming the event.
                spaceNavigationView.getClass();
                return true;
            }
            default: {
                int i = SpaceNavigationView.U;
                spaceNavigationView.getClass();
                return true;
            }
        }
    }

    public NavigationLongClickListener(SpaceNavigationView spaceNavigationView, int i) {
        this.kind = 0;
        this.navigationView = spaceNavigationView;
    }
}
