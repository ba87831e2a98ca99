/*
 * Sends an alarm event in the background. sendEvent null-checks its arguments, then acts only when
 * the static b2.j_3 is set and its Z() returns true. In that case it launches a
 * SuspendTaskContinuation, bound to this reporter and the event type, on DispatcherHolder.io
 * within the caller's scope.
 */
package analytics;

import androidx.lifecycle.SuspendTaskContinuation;

import app.network.AlarmEventType;
import app.sms.ProEventClient;

import dispatch.DispatcherHolder;
import dispatch.TaskDispatcher;

import io.sentry.b2;

import checks.Checks;

import launch.CoroutineDispatchers;
import coroutines.CoroutineLauncher;

import prefs.PreferenceStore;

import kotlinx.coroutines.CoroutineScope;

import work.trigger.Logger2;

public final class ProHttpEventReporter {
    public final ProEventClient gateway;
    public final PreferenceStore sharedPreferences;

    public ProHttpEventReporter(final ProEventClient gateway, final PreferenceStore sharedPreferences) {
        // Each null check throws before any field is assigned, so a reporter never exists with a
        // missing collaborator.
        Checks.checkParameter(gateway, "proHttpEventGateway");
        Checks.checkParameter(sharedPreferences, "rxSharedPreferences");
        this.gateway = gateway;
        this.sharedPreferences = sharedPreferences;
    }

    public final void sendEvent(final CoroutineScope coroutineScope, final AlarmEventType eventType) {
        Checks.checkParameter(coroutineScope, "coroutineScope");
        Checks.checkParameter(eventType, "eventType");
        // Any exception thrown while checking b2.j_3 or while launching is logged and swallowed,
        // so sendEvent itself never throws past its argument checks.
        try {
            final b2 instance = b2.j_3;
            if (instance != null && true == instance.Z()) {
                final TaskDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                CoroutineLauncher.launch(coroutineScope, DispatcherHolder.io, null, new SuspendTaskContinuation(this, eventType, null, 6), 2);
            }
        }
        catch (Exception ex) {
            Logger2.w(ex);
        }
    }
}
