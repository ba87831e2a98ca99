package io.sentry.android.replay.util

/**
 * Stands in for sentry-android-replay's TextLayout (not served): the text-layout view that
 * io.sentry.b2 gives over an android.text.Layout.
 */
interface h_2 {
    /** The dominant text colour, or null for unstyled text. */
    fun l(): Int?
    fun o(line: Int): Int
    fun q(line: Int): Int
    fun t(line: Int, offset: Int): Float
    fun b(line: Int): Int
    fun f(): Int
    fun C(line: Int): Int
    fun D(line: Int): Int
}
