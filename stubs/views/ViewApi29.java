package views;

import android.view.View;

/**
 * Stand-in for androidx.transition's ViewUtilsApi29 calls: the view's transition alpha.
 */
public final class ViewApi29 {
    private ViewApi29() {
    }

    public static float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
