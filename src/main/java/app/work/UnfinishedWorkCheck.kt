/*
 * Logs a failed check for unfinished work, waits 30 seconds per retry up to one hour, then returns
 * true.
 */
package app.work

import kotlinx.coroutines.delay
import androidx.work.Logger
import kotlin.math.min

private val TAG = Logger.tagWithPrefix("UnfinishedWorkListener")
private const val MAX_DELAY = 3_600_000L

suspend fun checkUnfinishedWork(failure: Throwable, retryCount: Long): Boolean {
    Logger.get().error(TAG, "Cannot check for unfinished work", failure)
    delay(min(retryCount * 30000, MAX_DELAY))
    return true
}
