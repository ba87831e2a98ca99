// Stands in for dynamicanimation's DynamicAnimation.OnAnimationEndListener under an invented name
// (app.renravia.DeferredAction keeps them in a spring animation's end listeners).
package app.listener;

import app.dynamicanimation.SpringAnimation;

public interface AnimationUpdateListener {
    /** Called when the animation ends; canceled is false when it reached its final position. */
    void onAnimationEnd(SpringAnimation animation, boolean canceled, float value, float velocity);
}
