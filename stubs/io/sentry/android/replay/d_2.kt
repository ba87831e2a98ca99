package io.sentry.android.replay

import io.sentry.SentryReplayEvent
import io.sentry.rrweb.RRWebEvent
import java.util.Date

/** Stands in for sentry-android-replay's ReplayCache.LastSegmentData, read back from ".ongoing_segment". */
class d_2(
    @JvmField val a: t_2,
    @JvmField val b: i_2,
    @JvmField val c: Date,
    @JvmField val d: Int,
    @JvmField val e: Long,
    @JvmField val f: SentryReplayEvent.ReplayType,
    @JvmField val g: String?,
    @JvmField val h: List<RRWebEvent>,
)
