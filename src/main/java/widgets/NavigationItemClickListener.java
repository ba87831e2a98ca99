/*
 * Forwards a click to the navigation view's static handler a, passing the view and the index
 * stored when the listener was built, so each item needs its own listener.
 */
package widgets;

import android.view.View;

import henry.co.bottom.navigtion.SpaceNavigationView;

public final class NavigationItemClickListener implements View.OnClickListener {

    public final SpaceNavigationView navigationView;
    public final int itemIndex;

    public NavigationItemClickListener(SpaceNavigationView spaceNavigationView, int i) {
        this.navigationView = spaceNavigationView;
        this.itemIndex = i;
    }

    @Override
    public final void onClick(View view) {
        SpaceNavigationView.a(this.navigationView, this.itemIndex);
    }
}
