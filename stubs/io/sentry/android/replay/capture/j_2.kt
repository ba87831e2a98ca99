package io.sentry.android.replay.capture

import io.sentry.DateUtils
import io.sentry.ReplayRecording
import io.sentry.SentryReplayEvent
import io.sentry.android.replay.ReplayHub
import io.sentry.android.replay.ReplayOptions
import io.sentry.android.replay.i_2
import io.sentry.protocol.SentryId
import io.sentry.rrweb.RRWebEvent
import java.util.Date

/**
 * Stands in for sentry-android-replay's CaptureStrategy.createSegment: builds the replay event and
 * its recording for one segment (no video is encoded here: the replay library is not served).
 */
object j_2 {
    @JvmStatic
    fun a(
        hub: ReplayHub?, options: ReplayOptions, duration: Long, timestamp: Date, replayId: SentryId,
        segmentId: Int, height: Int, width: Int, type: SentryReplayEvent.ReplayType, cache: i_2,
        frameRate: Int, bitRate: Int, screenAtStart: String?, breadcrumbs: List<*>?, events: List<RRWebEvent>,
    ): Any {
        val replay = SentryReplayEvent()
        replay.replayId = replayId
        replay.segmentId = segmentId
        replay.timestamp = DateUtils.getDateTime(timestamp.time + duration)
        replay.replayStartTimestamp = timestamp
        replay.replayType = type
        replay.urls = listOfNotNull(screenAtStart)
        val recording = ReplayRecording()
        recording.segmentId = segmentId
        recording.payload = events
        return k_2(replay, recording)
    }
}
