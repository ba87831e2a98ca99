package io.sentry.cache

import io.sentry.android.replay.ReplayOptions

/** Stands in for sentry's PersistingScopeObserver as its breadcrumb-reset task uses it: options a and the lazily made breadcrumbs queue b (b.a() gives it). */
class f(@JvmField val a: ReplayOptions, queue: () -> Any) {
    /** The lazy holder of the queue. */
    class Lazy(private val make: () -> Any) {
        private val value by lazy { make() }
        fun a(): Any = value
    }

    @JvmField val b = Lazy(queue)
}
