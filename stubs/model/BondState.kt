package model

/** Stands in for the BLE client library's bond state (not served): BluetoothDevice.BOND_* values. */
enum class BondState(val value: Int) {
    NONE(10),
    BONDING(11),
    BONDED(12);

    companion object {
        fun fromValue(value: Int): BondState = values().firstOrNull { it.value == value } ?: NONE
    }
}
