/*
 * Resumes a suspended computation with a Result and exposes its coroutine context.
 */
package coroutines.context

import kotlin.coroutines.CoroutineContext

interface Continuation<in T> {

	val context: CoroutineContext

	fun resumeWith(result: Result<T>)
}
