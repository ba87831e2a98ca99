package viewcompat;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

/** Stand-in for androidx.core's ViewPropertyAnimatorCompat: cancel, alpha and a listener. */
public final class ViewAnimator {
    private final ViewPropertyAnimatorCompat animator;

    public ViewAnimator(ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }

    public void cancel() {
        animator.cancel();
    }

    public ViewAnimator alpha(float value) {
        animator.alpha(value);
        return this;
    }

    public ViewAnimator setListener(ViewPropertyAnimatorListener listener) {
        animator.setListener(listener);
        return this;
    }
}
