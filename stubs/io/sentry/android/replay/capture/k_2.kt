package io.sentry.android.replay.capture

import io.sentry.ReplayRecording
import io.sentry.SentryReplayEvent

/** Stands in for sentry-android-replay's ReplaySegment.Created: the replay event a and its recording b. */
class k_2(@JvmField val a: SentryReplayEvent, @JvmField val b: ReplayRecording)
