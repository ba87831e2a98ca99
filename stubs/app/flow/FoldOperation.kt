package app.flow

import coroutines.context.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Stands in for the Kotlin standard library's fold step of CoroutineContext.plus (kind 6 in the
 * decompile's multi-role function class): adds element to the accumulated context, replacing an
 * element with the same key and keeping the ContinuationInterceptor last.
 */
internal class FoldOperation(val kind: Int) : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        val removed = acc.minusKey(element.key)
        if (removed === EmptyCoroutineContext) return element
        val interceptor = removed[ContinuationInterceptor] ?: return CombinedContext(element, removed)
        val left = removed.minusKey(ContinuationInterceptor)
        return if (left === EmptyCoroutineContext) CombinedContext(interceptor, element)
        else CombinedContext(interceptor, CombinedContext(element, left))
    }
}
