// Stands in for kotlinx's Incomplete job state under an invented name (SuspendTaskContinuation variant 2).
package jobs;

public interface IncompleteState {
    /** The state of a job that has not finished. */
    IncompleteState ACTIVE = new IncompleteState() {
    };
}
