package rf

/** Stands in for kotlin-reflect's Name; io.sentry.b2 only passes it around. */
interface e_2
