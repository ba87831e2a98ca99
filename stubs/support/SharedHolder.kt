package support

/**
 * Stands in for an obfuscated two-value holder the libraries share: a typeface with its emoji
 * metadata, an executor with its dummy task, or a scheduler with its owner.
 */
class SharedHolder(@JvmField val first: Any?, @JvmField val second: Any?) {
    val executor: Any? get() = first
    val task: Any? get() = second
    val scheduler: Any? get() = first
}
