// Stands in for kotlin.ResultKt under an invented name (androidx.lifecycle.SuspendTaskContinuation).
package results;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the failure a resumed coroutine was handed, if it was handed one. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
