package compat;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import app.bridge.TypeSystemHolder;
import viewcompat.InsetsRequester;

/**
 * Stand-in for the fade-out listener appcompat's AppCompatDelegateImpl sets when an action mode
 * is destroyed (kind 2): at the end of the fade it hides the action mode view, dismisses its
 * popup, clears the animation and asks for insets again.
 */
public class FadeListener implements ViewPropertyAnimatorListener {
    private final int kind;
    private final TypeSystemHolder owner;

    public FadeListener(int kind, TypeSystemHolder owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        DelegateImpl delegate = (DelegateImpl) owner.secondary;
        delegate.actionModeView.setVisibility(View.GONE);
        if (delegate.actionModePopup != null) {
            delegate.actionModePopup.dismiss();
        } else if (delegate.actionModeView.getParent() instanceof View) {
            InsetsRequester.requestApplyInsets((View) delegate.actionModeView.getParent());
        }
        delegate.actionModeView.killMode();
        if (delegate.fadeAnimator != null) {
            delegate.fadeAnimator.setListener(null);
        }
        delegate.fadeAnimator = null;
        InsetsRequester.requestApplyInsets(delegate.subDecor);
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
