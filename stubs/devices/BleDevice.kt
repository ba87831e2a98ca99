package devices

import android.bluetooth.BluetoothDevice

/**
 * Stands in for the BLE library's device handle (not served), which the code also names
 * bluetooth.BleDevice and nb.BluetoothDeviceInfo: the platform device and its address and name.
 */
class BleDevice(@JvmField val bluetoothDevice: BluetoothDevice) {
    val address: String get() = bluetoothDevice.address

    /** The advertised name; [refresh] is accepted for the library's signature, the platform keeps it current. */
    fun getName(refresh: Boolean): String? = bluetoothDevice.name
}
