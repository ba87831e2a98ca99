// Stands in for androidx core's WindowInsetsControllerCompat.Impl30 (API 30+): the view whose window
// insets it controls.
package ui;

import android.view.View;

public final class ViewHolder {
    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}
