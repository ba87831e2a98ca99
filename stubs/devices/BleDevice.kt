package devices

import android.bluetooth.BluetoothDevice

/** Stands in for the BLE client library's device handle (not served). */
class BleDevice(val bluetoothDevice: BluetoothDevice) {
    val address: String get() = bluetoothDevice.address
}
