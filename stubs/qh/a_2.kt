package qh

/**
 * Stands in for the BLE client library's GATT operation exceptions (an obfuscated name, not
 * served): built with a message, or with a kind (0 device disconnected, 2 missing CCCD descriptor).
 */
class a_2(message: String) : Exception(message) {
    constructor(kind: Int) : this(
        when (kind) {
            0 -> "Operation cannot be performed because the device is disconnected"
            2 -> "Operation cannot be performed because of the missing CCCD descriptor"
            else -> "GATT operation failed ($kind)"
        }
    )
}
