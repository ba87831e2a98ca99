package kg

import ne.t_2

/** Stands in for the kotlin-reflect function descriptor that io.sentry.b2's copy builder builds. */
abstract class c : t_2
