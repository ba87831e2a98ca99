// Stands in for dynamicanimation's DynamicAnimation.MassState under an invented name
// (app.renravia.DeferredAction): a spring's value and velocity after a step.
package app.physics;

public final class FloatPair {
    public float value;
    public float velocity;
}
