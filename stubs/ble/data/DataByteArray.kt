package ble.data

/** Stands in for the BLE client library's byte payload (not served). */
class DataByteArray(@JvmField val bytes: ByteArray) {
    override fun toString(): String = bytes.joinToString(prefix = "(0x) ", separator = ":") { "%02X".format(it) }
}
