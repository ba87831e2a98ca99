package io.sentry.android.replay

/** Stands in for sentry-android-replay's ScreenshotRecorderConfig: width a, height b, scales c/d, frame rate e, bit rate f. */
class t_2(@JvmField val c: Float, @JvmField val d: Float, @JvmField val a: Int, @JvmField val b: Int, @JvmField val e: Int, @JvmField val f: Int)
