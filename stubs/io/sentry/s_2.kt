package io.sentry

import io.sentry.android.replay.i_2
import java.io.File
import java.io.FilenameFilter

/** Stands in for sentry's file filter lambdas; kind 1 adds each "<timestamp>.jpg" frame of a replay cache to it. */
class s_2(private val kind: Int, private val target: Any?) : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean {
        if (kind == 1 && name.endsWith(".jpg")) {
            val file = File(dir, name)
            file.nameWithoutExtension.toLongOrNull()?.let { (target as i_2).addFrame(file, it) }
        }
        return false
    }
}
