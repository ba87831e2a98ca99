package io.sentry

/** Stands in for SentryExecutorService's dummy runnable, scheduled and cancelled to prewarm the executor. */
class q4_2 : Runnable {
    override fun run() {}
}
