// Stands in for androidx core's WindowInsetsControllerCompat.Impl20 (below API 30): the view whose
// window insets it controls.
package compat;

import android.view.View;

public final class ViewHolderCompat {
    public final View view;

    public ViewHolderCompat(View view) {
        this.view = view;
    }
}
