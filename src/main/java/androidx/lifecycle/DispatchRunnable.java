/*
 * Runnable with two behaviours chosen by kind. Kind 0 forwards one lifecycle event to a registry
 * at most once. Kind 1 polls a swipe-dismiss drag helper each animation frame and reports the
 * dismissal when settling ends. The payload and subject fields swap roles between the two
 * constructors: registry and event for kind 0, behavior and view for kind 1.
 */
package androidx.lifecycle;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class DispatchRunnable implements java.lang.Runnable {
    public final int kind;
    public final Object payload;
    /**
     * Kind 0 starts false and becomes true after the first dispatch; kind 1 takes it from the
     * constructor and only reads it.
     */
    public boolean flag;
    public final Object subject;

    public DispatchRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
        this.kind = 0;
        checks.Checks.checkNotNullParameter(registry, "registry");
        checks.Checks.checkNotNullParameter(event, "event");
        this.subject = registry;
        this.payload = event;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Later runs of the same instance return without dispatching, so reposting it
                // cannot deliver the event twice.
                if (!this.flag) {
                    LifecycleRegistry registry = (LifecycleRegistry) this.subject;
                    Object event = this.payload;
                    registry.handleLifecycleEvent((Lifecycle.Event) event);
                    this.flag = true;
                    return;
                }
                return;
            default:
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.payload;
                dragging.SideSheetDragHelper sideSheetDragHelper = com.google.android.material.behavior.SwipeDismissFields.dragHelper(behavior);
                View view = (View) this.subject;
                // While the helper keeps settling, the runnable reposts itself for the next frame;
                // the listener fires only once settling stops (or no helper exists), flag is true
                // and a listener is set.
                if (sideSheetDragHelper == null || !sideSheetDragHelper.continueSettling()) {
                    if (this.flag) {
                        SwipeDismissBehavior.OnDismissListener listener = behavior.getListener();
                        if (listener != null) {
                            listener.onDismiss(view);
                            return;
                        }
                        return;
                    }
                    return;
                }
                view.postOnAnimation(this);
                return;
        }
    }

    public DispatchRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        this.kind = 1;
        this.payload = swipeDismissBehavior;
        this.subject = view;
        this.flag = z;
    }
}
