// Stands in for dynamicanimation's AnimationHandler under an invented name
// (app.renravia.DeferredAction, kind 6, runs one frame of it): the running spring animations, their
// delayed start times, the duration scale, and the Choreographer that asks for the next frame.
package app.dynamicanimation;

import android.view.Choreographer;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

import app.holder.ObjectHolder;
import app.renravia.DeferredAction;

public final class AnimationHandler {
    public final ArrayList animationCallbacks = new ArrayList();
    public final SimpleArrayMap delayedStartTime = new SimpleArrayMap();
    public final FrameCallbackProvider callbackProvider = new FrameCallbackProvider(this);
    public final ObjectHolder choreographer = new ObjectHolder(Choreographer.getInstance());
    public final DeferredAction frameCallback = new DeferredAction(6, this);
    public final DurationScaleListener durationScaleListener = new DurationScaleListener();
    public float durationScale = 1.0F;
    public boolean listDirty;

    /** Gives the frame callback the handler whose animations it steps. */
    public static final class FrameCallbackProvider {
        public final AnimationHandler handler;

        FrameCallbackProvider(AnimationHandler handler) {
            this.handler = handler;
        }
    }

    /** Follows the system animator duration scale while animations run. */
    public static final class DurationScaleListener {
        public boolean registered;

        public void unregister() {
            registered = false;
        }
    }
}
