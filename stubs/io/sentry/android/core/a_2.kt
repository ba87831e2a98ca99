package io.sentry.android.core

import java.util.concurrent.atomic.AtomicBoolean

/** Stands in for sentry-android-core's ANR watchdog state: the last tick time o and the "reported" flag p, reset by a tick. */
class a_2 {
    @JvmField var o = 0L
    @JvmField val p = AtomicBoolean(false)
}
