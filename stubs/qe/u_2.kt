package qe

/** Stands in for kotlin-reflect's ReceiverParameterDescriptor; io.sentry.b2 only passes it around. */
interface u_2
