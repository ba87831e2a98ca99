// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons under an invented name
// (androidx.lifecycle.SuspendTaskContinuation reads the marker but never returns it).
package suspension;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
