package fg

/** Stands in for an obfuscated class io.sentry.b2's default provider returns, built with its kind (15). */
class d_2(@JvmField val kind: Int)
