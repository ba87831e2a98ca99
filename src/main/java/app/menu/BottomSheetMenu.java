/*
 * Holds the options and items for a bottom-sheet menu and displays it through a
 * BottomSheetMenuFragment. Items come from a menu resource through inflateMenu, which appends them
 * to menuItems. show then hands the whole object and its current listener to a new fragment.
 */
package app.menu;

import android.view.MenuInflater;

import androidx.fragment.app.FragmentManager;

import base.BaseActivity;
import app.menu2.MenuBuilder;

import com.domiedigital.geozen.R;

import java.util.ArrayList;
import java.util.List;

public final class BottomSheetMenu {
    public final BaseActivity context;
    public final int theme;
    public final int titleResId;
    public final boolean closeOnSelect;
    public final boolean cancelable;
    public final List menuItems;
    public final List secondaryItems;
    public BottomSheetMenuListener listener;
    /**
     * The style, title and both flags are final and fixed to these values here; after construction
     * only listener and the contents of the two lists can change.
     */
    public BottomSheetMenu(BaseActivity context) {
        ArrayList items = new ArrayList();
        ArrayList secondary = new ArrayList();
        this.context = context;
        this.theme = R.style.Theme_BottomSheetMenuDialog_Light;
        this.titleResId = -1;
        this.closeOnSelect = true;
        this.cancelable = true;
        this.menuItems = items;
        this.secondaryItems = secondary;
        this.listener = null;
    }

    /**
     * The listener is copied into the fragment at this moment, so assign it before calling show;
     * fragment.listener does not follow a later change.
     */
    public static void show(BottomSheetMenu $this, FragmentManager manager) {
        BottomSheetMenuFragment fragment = new BottomSheetMenuFragment();
        fragment.menu = $this;
        fragment.listener = $this.listener;
        fragment.a0(manager, (String)null);
    }

    /**
     * Appends rather than replaces, so inflating the same resource twice lists its items twice;
     * secondaryItems is left untouched.
     */
    public final void inflateMenu(int menuRes) {
        MenuBuilder menuBuilder = new MenuBuilder(this.context);
        MenuInflater menuInflater = new MenuInflater(this.context);
        menuInflater.inflate(menuRes, menuBuilder);
        ArrayList items = menuBuilder.items;
        ArrayList list = new ArrayList(items.size());
        int size = items.size();
        // Copies each inflated item, in menu order, into a presized list and then adds them all at
        // once.
        for (int index = 0; index < size; index++) {
            list.add(menuBuilder.getItem(index));
        }

        this.menuItems.addAll(list);
    }

}
