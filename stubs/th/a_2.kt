package th

import android.bluetooth.BluetoothGattCharacteristic
import java.util.UUID

/** Stands in for the BLE client library's characteristic wrapper (an obfuscated name, not served). */
class a_2(@JvmField val a: BluetoothGattCharacteristic) {
    fun b(): UUID = a.uuid

    /** The characteristic's descriptors, each wrapped. */
    fun a(): List<b_2> = a.descriptors.map { b_2(it) }
}
