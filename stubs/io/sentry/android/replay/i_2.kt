package io.sentry.android.replay

import io.sentry.protocol.SentryId
import java.io.File

/** Stands in for sentry-android-replay's ReplayCache: the replay's cache folder m() and its frames p. */
class i_2(@JvmField val options: ReplayOptions, @JvmField val replayId: SentryId) {
    @JvmField val p = ArrayList<ReplayFrame>()

    fun m(): File? = options.cacheDirPath?.let { File(it, "replay_$replayId").also { dir -> dir.mkdirs() } }

    fun addFrame(file: File, timestamp: Long) { p.add(ReplayFrame(file, timestamp)) }
}
