package ne

/** Stands in for kotlin-reflect's SourceElement; io.sentry.b2 only passes it around. */
interface m0_2
