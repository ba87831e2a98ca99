package app.util2

import java.io.File

/**
 * A storage folder found by ReactiveSource's volume scan: its number (-1 when not numbered), its
 * path, whether it is the primary storage, and whether it is mounted read-only.
 */
data class StorageVolume(
    val number: Int,
    val path: String,
    val primary: Boolean,
    val readOnly: Boolean
) {
    /** When the folder was last changed, as the file system tells it. */
    val lastModified: Long
        get() = File(path).lastModified()
}
