// Stands in for kotlinx's CompletedExceptionally job state under an invented name
// (SuspendTaskContinuation variant 2): the job failed with cause.
package jobs;

public class CompletedExceptionally {
    public final Throwable cause;

    public CompletedExceptionally(Throwable cause) {
        this.cause = cause;
    }
}
