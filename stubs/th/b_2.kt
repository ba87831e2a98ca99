package th

import android.bluetooth.BluetoothGattDescriptor
import java.util.UUID

/** Stands in for the BLE client library's descriptor wrapper (an obfuscated name, not served). */
class b_2(@JvmField val a: BluetoothGattDescriptor) {
    fun a(): UUID = a.uuid
}
