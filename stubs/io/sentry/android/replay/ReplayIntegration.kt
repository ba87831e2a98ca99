package io.sentry.android.replay

import java.io.File

/** Stands in for sentry-android-replay's ReplayIntegration (not served): its options j, scopes k and cleanup of old replays F. */
class ReplayIntegration(@JvmField val j: ReplayOptions, @JvmField val k: ReplayHub?) {
    /** Deletes every cached replay folder except the one named by [unfinishedReplayId]. */
    fun F(unfinishedReplayId: String) {
        val dir = j.cacheDirPath ?: return
        File(dir).listFiles()?.forEach {
            if (it.name.startsWith("replay_") && it.name != "replay_$unfinishedReplayId") it.deleteRecursively()
        }
    }
}
