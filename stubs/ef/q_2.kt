package ef

/** Stands in for the kotlin-reflect scope that io.sentry.b2 kind 18 prints: q computes its map. */
class q_2(@JvmField val q: () -> Any?)
