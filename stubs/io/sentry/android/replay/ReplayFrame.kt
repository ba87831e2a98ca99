package io.sentry.android.replay

import java.io.File

/** Stands in for sentry-android-replay's ReplayFrame: a screenshot file a and its timestamp b. */
class ReplayFrame(@JvmField val a: File, @JvmField val b: Long)
