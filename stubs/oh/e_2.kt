package oh

/** Stands in for the BLE client library's GATT permission flags (an obfuscated name, not served). */
enum class e_2(@JvmField val h: Int) {
    PERMISSION_READ(1),
    PERMISSION_READ_ENCRYPTED(2),
    PERMISSION_READ_ENCRYPTED_MITM(4),
    PERMISSION_WRITE(16),
    PERMISSION_WRITE_ENCRYPTED(32),
    PERMISSION_WRITE_ENCRYPTED_MITM(64),
    PERMISSION_WRITE_SIGNED(128),
    PERMISSION_WRITE_SIGNED_MITM(256);

    companion object i {
        /** The permissions whose bit is set in [flags]. */
        fun d(flags: Int): List<e_2> = values().filter { (it.h and flags) > 0 }
    }
}
