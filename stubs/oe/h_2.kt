package oe

/** Stands in for kotlin-reflect's Annotations; io.sentry.b2 only passes it around. */
interface h_2
