// Stands in for kotlinx-coroutines' Dispatchers under an invented name (app.home2.HomeLifecycleHook,
// email.verification.EmailVerificationClickListener read its Default dispatcher).
package coroutines;

import kotlinx.coroutines.Dispatchers;

import scheduling.SchedulerDispatcher;

public final class CoroutineDispatchers {
    /** Dispatchers.Default. */
    public static final SchedulerDispatcher defaultDispatcher = new SchedulerDispatcher(Dispatchers.getDefault());

    private CoroutineDispatchers() {
    }
}
