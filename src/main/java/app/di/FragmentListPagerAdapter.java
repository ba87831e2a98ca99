package app.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.w0_2;

import java.util.ArrayList;

import checks.Checks;

/**
 * Pages come from a mutable list filled after construction, so the page count follows the list's
 * current size.
 */
public final class FragmentListPagerAdapter extends w0_2 {
    public final ArrayList fragments;

    public FragmentListPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        // The null check can only follow super(), since Java requires the superclass constructor
        // call first.
        Checks.checkParameter(fragmentManager, "fragmentManager");
        this.fragments = new ArrayList();
    }

    // Page count
    @Override
    public final int c() {
        return this.fragments.size();
    }

    // Fragment shown at the given page
    @Override
    public final Fragment e(int position) {
        // A position outside 0 to size - 1 throws IndexOutOfBoundsException.
        Object obj = this.fragments.get(position);
        Checks.checkExpression(obj, "get(...)");
        return (Fragment) obj;
    }
}
