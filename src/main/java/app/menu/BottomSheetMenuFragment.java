/*
 * Shows a BottomSheetMenu as a bottom sheet; the caller sets menu and listener before showing it.
 * onCreateView builds a vertical layout with an optional title above a list of the menu's items,
 * and the listener hears opening once the view exists, each selection, and closing.
 */
package app.menu;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import t7.b_2;

/**
 * Bottom sheet that lists the items of a BottomSheetMenu and reports opening, selection and
 * closing to its listener.
 */
public class BottomSheetMenuFragment extends BottomSheetDialogFragment {
    public BottomSheetMenu menu;
    public BottomSheetMenuListener listener;

    @Override
    public int getTheme() {
        // Without a menu, falls back to the dialog fragment's default theme.
        return menu != null ? menu.theme : super.getTheme();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (menu == null) {
            // Recreated by the system without its menu: nothing to show.
            dismiss();
            return null;
        }
        setCancelable(menu.cancelable);
        ContextThemeWrapper context = new ContextThemeWrapper(requireContext(), menu.theme);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // -1 marks a menu with no title.
        if (menu.titleResId != -1) {
            TextView title = new TextView(context);
            title.setText(menu.titleResId);
            root.addView(title);
        }
        ListView list = new ListView(context);
        list.setAdapter(new b_2(context, menu.menuItems));
        list.setOnItemClickListener((parent, view, position, id) -> {
            MenuItem item = (MenuItem) parent.getItemAtPosition(position);
            if (listener != null) {
                listener.onMenuItemSelected(this, item);
            }
            // The listener runs before the dismiss, so it sees the sheet still showing; onDismiss
            // then reports the close.
            if (menu.closeOnSelect) {
                dismiss();
            }
        });
        root.addView(list);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Not reached when onCreateView returned null, so a menu-less fragment never reports
        // opening.
        if (listener != null) {
            listener.onMenuOpened(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for every way the sheet closes: a selection with closeOnSelect, a cancel, or a
        // dismiss from code.
        if (listener != null) {
            listener.onMenuClosed(this);
        }
    }

    /** DialogFragment.show under the name BottomSheetMenu.show calls. */
    public void a0(androidx.fragment.app.FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
