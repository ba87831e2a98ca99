// Stands in for kotlinx's Job.Key under an invented name (SuspendTaskContinuation variant 0).
package jobs;

public final class JobKey {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final kotlin.coroutines.CoroutineContext.Key<SideSheetCallback> instance = (kotlin.coroutines.CoroutineContext.Key) kotlinx.coroutines.Job.Key;

    private JobKey() {
    }
}
