package io.sentry.android.replay

import io.sentry.ReplayRecording

/** Stands in for sentry-android-replay's ReplayHint, carrying the recording g sent with the replay event. */
class k_2 {
    @JvmField var g: ReplayRecording? = null
}
