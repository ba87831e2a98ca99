/*
 * Forwards lifecycle events to one observer and tracks the state it last reached.
 */
package androidx.lifecycle;

public final class StateAwareDispatcher {

    public LifecycleEventObserver observer;

    public Lifecycle.State state;

    public final void dispatchEvent(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.State state = event.getTargetState();
        Lifecycle.State state1 = this.state;
        checks.Checks.checkNotNullParameter(state1, "state1");
        // While the observer runs, state holds the lower of the old and target states; afterwards
        // it becomes the target.
        this.state = state.compareTo(state1) < 0 ? state : state1;
        this.observer.onStateChanged(owner, event);
        this.state = state;
    }
}
