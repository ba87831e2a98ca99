// Stands in for the Choreographer frame callback of dynamicanimation's frame callback provider,
// under an invented name (app.renravia.DeferredAction): on the next frame it runs the action.
package app.frame;

import android.view.Choreographer;

import app.renravia.DeferredAction;

public final class DeferredFrameCallback implements Choreographer.FrameCallback {
    public final DeferredAction action;

    public DeferredFrameCallback(DeferredAction action) {
        this.action = action;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        action.run();
    }
}
