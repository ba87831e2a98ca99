package ne

/** Stands in for kotlin-reflect's DeclarationDescriptor; io.sentry.b2 only passes it around. */
interface k_2
