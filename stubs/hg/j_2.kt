package hg

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Stands in for the BLE client library's pending GATT write (an obfuscated name, not served): the
 * suspended writer resumes when the write's callback arrives, or fails with [origin] when its status
 * is not GATT_SUCCESS.
 */
class j_2(
    val owner: Any,
    private val continuation: CancellableContinuation<Unit>,
    private val origin: Exception,
    val kind: Int,
) {
    fun complete(status: Int) {
        if (!continuation.isActive) return
        if (status == 0) {
            continuation.resume(Unit)
        } else {
            continuation.resumeWithException(Exception("GATT write failed with status $status", origin))
        }
    }
}
