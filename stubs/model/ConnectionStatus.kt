package model

/**
 * Stands in for the BLE client library's GATT connection state (not served); the order follows
 * Android's BluetoothProfile.STATE_* values 0 to 3.
 */
enum class ConnectionStatus {
    STATE_DISCONNECTED,
    STATE_CONNECTING,
    STATE_CONNECTED,
    STATE_DISCONNECTING;

    companion object {
        fun fromValue(value: Int): ConnectionStatus = values()[value]
    }
}
