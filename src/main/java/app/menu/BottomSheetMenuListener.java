/*
 * Callbacks for a BottomSheetMenuFragment's opening, item selection and closing, each given that
 * fragment.
 */
package app.menu;

import android.view.MenuItem;

public interface BottomSheetMenuListener {
    void onMenuOpened(BottomSheetMenuFragment paramFragment);

    void onMenuItemSelected(BottomSheetMenuFragment paramFragment, MenuItem paramMenuItem);

    void onMenuClosed(BottomSheetMenuFragment paramFragment);
}
