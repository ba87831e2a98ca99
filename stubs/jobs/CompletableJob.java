// Stands in for kotlinx's JobImpl (Job()) under an invented name (SuspendTaskContinuation variant 2).
package jobs;

public class CompletableJob extends JobSupport {
    public final boolean active;

    public CompletableJob(boolean active) {
        this.active = active;
    }

    /** A job here has no parent (variant 2 passes null), so there is nothing to attach. */
    public final void initParentJob(Object parent) {
    }
}
