package oh

/** Stands in for the BLE client library's characteristic property flags (an obfuscated name, not served). */
enum class g(@JvmField val h: Int) {
    PROPERTY_BROADCAST(1),
    PROPERTY_READ(2),
    PROPERTY_WRITE_NO_RESPONSE(4),
    PROPERTY_WRITE(8),
    PROPERTY_NOTIFY(16),
    PROPERTY_INDICATE(32),
    PROPERTY_SIGNED_WRITE(64),
    PROPERTY_EXTENDED_PROPS(128)
}
