package ne

/**
 * Stands in for kotlin-reflect's Modality under its obfuscated name (the renderer cases of
 * app.home2.TaggedDispatcher compare against it; io.sentry.b2's copy builder takes it in r).
 */
enum class x_2 {
    FINAL,
    SEALED,
    ABSTRACT
}
