// Stands in for dynamicanimation's DynamicAnimation.OnAnimationEndListener under an invented name
// (app.renravia.DeferredAction keeps them in a spring animation's end listeners).
package app.listener;

public interface AnimationUpdateListener {
}
