package t2

/** Stands in for an obfuscated provider interface (io.sentry.b2, TaggedDispatcher): get returns the provided value. */
interface b_2 {
    fun get(): Any?
}
