package io.sentry.android.core

/** Stands in for sentry-android-core's obfuscated stoppable collector: d(true) stops it. */
class g {
    @JvmField var stopped = false
    fun d(stop: Boolean) { stopped = stop }
}
