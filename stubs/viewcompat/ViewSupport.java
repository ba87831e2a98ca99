package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * Stand-in for androidx.core's ViewCompat as the decompiled callers use it: insets dispatch and
 * one property animator per view (kept in animatorMap, as ViewCompat keeps its own).
 */
public final class ViewSupport {
    public static final WeakHashMap<View, ViewAnimator> animatorMap = new WeakHashMap<>();

    private ViewSupport() {
    }

    public static InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        return new InsetsCompat(ViewCompat.onApplyWindowInsets(view, insets.impl));
    }

    public static InsetsCompat dispatchApplyWindowInsets(View view, InsetsCompat insets) {
        return new InsetsCompat(ViewCompat.dispatchApplyWindowInsets(view, insets.impl));
    }

    public static ViewAnimator animate(View view) {
        ViewAnimator animator = animatorMap.get(view);
        if (animator == null) {
            animator = new ViewAnimator(ViewCompat.animate(view));
            animatorMap.put(view, animator);
        }
        return animator;
    }
}
