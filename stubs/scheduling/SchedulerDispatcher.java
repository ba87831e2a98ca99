// Stands in for kotlinx-coroutines' DefaultScheduler (the object behind Dispatchers.Default) under
// an invented name (email.verification.EmailVerificationClickListener); app.home2.HomeLifecycleHook
// reads the same object as a DispatcherHolder.
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SchedulerDispatcher extends DispatcherHolder {
    public SchedulerDispatcher(CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
