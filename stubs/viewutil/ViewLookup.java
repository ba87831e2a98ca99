package viewutil;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Stand-in for androidx.viewbinding's ViewBindings.findChildViewById under the name the generated
 * bindings of the first commit call it by.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
