package work.trigger

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks run for a [CoroutineWorker]: kind 0 asks for foreground info, which is not
 * provided, any other kind runs the worker's doWork().
 */
fun workerSuspendLambda(worker: CoroutineWorker, kind: Int): suspend CoroutineScope.() -> Any? {
    if (kind == 0) {
        return { throw IllegalStateException("Not implemented") }
    }
    // Every kind other than 0 reaches doWork(); no other value is rejected.
    return { worker.doWork() }
}
