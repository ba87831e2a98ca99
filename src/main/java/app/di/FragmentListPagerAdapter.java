/*
 * Pager adapter whose pages are the fragments in a public list that callers fill. List order is
 * page order, and the count follows the list size.
 */
package app.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import checks.Checks;

public final class FragmentListPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList fragments;

    public FragmentListPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        Checks.checkParameter(fragmentManager, "fragmentManager");
        this.fragments = new ArrayList();
    }

    // Page count
    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    // Fragment shown at the given page
    @Override
    public final Fragment getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException; checkExpression rejects a
        // null entry.
        Object obj = this.fragments.get(position);
        Checks.checkExpression(obj, "get(...)");
        return (Fragment) obj;
    }
}
