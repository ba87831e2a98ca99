package ne

/** Stands in for kotlin-reflect's FunctionDescriptor; io.sentry.b2 only passes it around. */
interface t_2
