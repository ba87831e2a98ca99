package io.sentry.cache.tape

/** Stands in for sentry's ObjectQueue as the breadcrumb-reset task uses it: clear() empties the queue. */
open class f(private val queue: ObjectQueue<*>) {
    fun clear() = queue.clear()
}
