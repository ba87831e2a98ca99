// Stands in for dynamicanimation's SpringAnimation under an invented name
// (app.renravia.DeferredAction): the animated value and velocity, the spring that drives them, the
// bounds, and the property the value is written to.
package app.dynamicanimation;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import java.util.ArrayList;

public final class SpringAnimation {
    private static final ThreadLocal<AnimationHandler> HANDLER = new ThreadLocal<>();

    public final Object target;
    public final FloatPropertyCompat property;
    public final SpringForce spring;
    public final ArrayList endListeners = new ArrayList();
    public float value;
    public float velocity;
    public float minValue = -Float.MAX_VALUE;
    public float maxValue = Float.MAX_VALUE;
    public float pendingPosition = Float.MAX_VALUE;
    public long lastFrameTime;
    public boolean endRequested;
    public boolean running;
    public boolean startValueIsSet;

    public SpringAnimation(Object target, FloatPropertyCompat property, SpringForce spring) {
        this.target = target;
        this.property = property;
        this.spring = spring;
    }

    /** The handler of the calling thread, made on first use. */
    public static AnimationHandler getAnimationHandler() {
        AnimationHandler handler = HANDLER.get();
        if (handler == null) {
            handler = new AnimationHandler();
            HANDLER.set(handler);
        }
        return handler;
    }

    @SuppressWarnings("unchecked")
    public void setPropertyValue(float value) {
        property.setValue(target, value);
    }
}
