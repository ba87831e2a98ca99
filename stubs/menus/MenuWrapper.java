package menus;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;

/** Stand-in for appcompat's MenuWrapperICS: a platform Menu over a MenuBuilderBase. */
public class MenuWrapper extends MenuWrapperICS {
    public MenuWrapper(Context context, MenuBuilderBase menu) {
        super(context, menu);
    }
}
