package io.sentry.logger

import io.sentry.ISentryExecutorService
import io.sentry.SentryOptions

/** Stands in for sentry's LoggerBatchProcessor as its close task uses it: options h and executor k (g closes it within a timeout). */
class c(@JvmField val h: SentryOptions, executor: ISentryExecutorService) {
    /** The executor, closed by g(timeoutMillis). */
    class Executor(private val service: ISentryExecutorService) {
        fun g(timeoutMillis: Long) = service.close(timeoutMillis)
    }

    @JvmField val k = Executor(executor)
}
