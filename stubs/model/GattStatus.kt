package model

/** Stands in for the BLE client library's GATT status (not served): BluetoothGatt's status codes. */
enum class GattStatus(val value: Int) {
    SUCCESS(0),
    FAILURE(257);

    companion object {
        fun fromValue(value: Int): GattStatus = if (value == 0) SUCCESS else FAILURE
    }
}
