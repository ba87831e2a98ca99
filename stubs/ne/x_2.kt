package ne

/** Stands in for kotlin-reflect's ValueParameterDescriptor; io.sentry.b2 only passes it around. */
interface x_2
