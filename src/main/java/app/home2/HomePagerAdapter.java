/*
 * ViewPager2 adapter for the home wrapper; each page is taken from the owner's fragment array by
 * its position.
 */
package app.home2;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import io.sentry.b2;

public final class HomePagerAdapter extends FragmentStateAdapter {
    public final HomeWrapperFragment owner;

    public HomePagerAdapter(HomeWrapperFragment homeWrapperFragment, FragmentActivity activity) {
        super(activity);
        this.owner = homeWrapperFragment;
    }

    /** The page at position: map, event journal, then (pro only) the alert message. */
    @Override
    public final Fragment createFragment(int position) {
        return owner.getFragments()[position];
    }

    @Override
    public final int getItemCount() {
        b2 instance = b2.j_3;
        // There are 3 pages only when b2.j_3 is set and its Z() returns true; a null instance
        // gives 2. The owner's array must hold at least as many fragments as this count.
        return instance != null && true == instance.Z() ? 3 : 2;
    }
}
