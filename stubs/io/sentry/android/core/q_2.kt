package io.sentry.android.core

/** Stands in for sentry-android-core's obfuscated transaction finisher: a(data, true) finishes with the data given. */
class q_2 {
    @JvmField var finished = false
    @JvmField var data: Any? = null
    fun a(data: Any?, finish: Boolean) {
        this.data = data
        finished = finish
    }
}
