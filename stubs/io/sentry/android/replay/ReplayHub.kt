package io.sentry.android.replay

import io.sentry.IScopes
import io.sentry.SentryReplayEvent
import io.sentry.util.HintUtils

/** Stands in for the scopes API as sentry-android-replay calls it: u(event, hint) captures a replay with its recording. */
class ReplayHub(@JvmField val scopes: IScopes) {
    fun u(event: SentryReplayEvent, hint: k_2) {
        val h = HintUtils.createWithTypeCheckHint(hint)
        h.replayRecording = hint.g
        scopes.captureReplay(event, h)
    }
}
