package io.sentry.android.replay

import android.view.View
import io.sentry.util.AutoClosableReentrantLock
import java.util.concurrent.atomic.AtomicBoolean

/** Stands in for sentry-android-replay's RootViewsSpy: its "stopped" flag h, lock i (acquired by a()) and view list k. */
class q_2 {
    @JvmField val h = AtomicBoolean(false)
    @JvmField val k = ArrayList<View>()
    private val lock = AutoClosableReentrantLock()
    /** The lock holder is this object. */
    val i: q_2 get() = this

    fun a(): AutoCloseable = lock.acquire()
}
