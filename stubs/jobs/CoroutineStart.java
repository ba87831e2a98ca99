// Stands in for kotlinx's CoroutineStart under an invented name (SuspendTaskContinuation variant 2).
package jobs;

public enum CoroutineStart {
    DEFAULT,
    UNDISPATCHED
}
