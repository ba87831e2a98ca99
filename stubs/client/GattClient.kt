package client

import android.bluetooth.BluetoothGatt
import android.os.Build
import ble.data.DataByteArray
import kotlinx.coroutines.flow.Flow

/**
 * Stands in for the BLE client library's GATT client (not served): the platform BluetoothGatt, the
 * events its callback publishes, and the descriptor write.
 */
class GattClient(val gatt: BluetoothGatt, val callback: GattCallbackAdapter) {
    val events: Flow<Any> = callback.eventSink.flow

    fun writeDescriptor(descriptor: th.b_2, value: DataByteArray) {
        if (Build.VERSION.SDK_INT >= 33) {
            gatt.writeDescriptor(descriptor.a, value.bytes)
        } else {
            @Suppress("DEPRECATION")
            descriptor.a.value = value.bytes
            @Suppress("DEPRECATION")
            gatt.writeDescriptor(descriptor.a)
        }
    }
}
