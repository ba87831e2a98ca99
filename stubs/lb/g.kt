package lb

/** Stands in for an obfuscated RxAndroidBle dagger module whose field a io.sentry.b2's default provider reads. */
class g(@JvmField val a: Any?)
