package p0

/** Stands in for an obfuscated androidx interface whose three setters io.sentry.b2 implements as no-ops. */
interface n_2 {
    fun k(value: Int)
    fun B(value: Int)
    fun G(index: Int, value: Float)
}
