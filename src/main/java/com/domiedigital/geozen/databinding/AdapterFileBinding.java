/*
 * Binds an already inflated record row, taking its root and the play and options icons.
 */
package com.domiedigital.geozen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.domiedigital.geozen.R;

/** View binding of layout/adapter_file (one record row). */
public final class AdapterFileBinding {
    private final LinearLayout rootView;
    public final ImageView playIcon;
    public final ImageView optionsIcon;

    private AdapterFileBinding(LinearLayout rootView, ImageView playIcon, ImageView optionsIcon) {
        this.rootView = rootView;
        this.playIcon = playIcon;
        this.optionsIcon = optionsIcon;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AdapterFileBinding bind(View rootView) {
        // id always holds the last id looked up, so when a view is missing the exception names
        // that one: playIcon if it is absent, otherwise optionsIcon.
        int id = R.id.playIcon;
        ImageView playIcon = rootView.findViewById(id);
        if (playIcon != null) {
            id = R.id.optionsIcon;
            ImageView optionsIcon = rootView.findViewById(id);
            if (optionsIcon != null) {
                // The root is cast to LinearLayout; a row whose top view is another type throws
                // ClassCastException.
                return new AdapterFileBinding((LinearLayout) rootView, playIcon, optionsIcon);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
