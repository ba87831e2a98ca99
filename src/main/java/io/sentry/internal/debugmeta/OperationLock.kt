package io.sentry.internal.debugmeta

import continuation.ResumeHandle
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import operation.OperationType

/**
 * Kind 19's GATT operation lock as the Kotlin callers call it: suspends until the lock is free,
 * counting [operation] (incrementCount takes the continuation as a Java ResumeHandle).
 */
suspend fun c.l(operation: OperationType) {
    suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
        val target = cont.intercepted()
        incrementCount(operation, object : ResumeHandle {
            override val context: CoroutineContext get() = target.context
            override fun resumeWith(result: Result<Any>) = target.resumeWith(result.map { })
        })
    }
}
