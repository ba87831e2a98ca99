package client

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.os.Build
import app.ble.characteristic.GattCharacteristicNotifier
import ble.data.DataByteArray
import io.sentry.internal.debugmeta.c
import io.sentry.util.m_2
import kotlinx.coroutines.flow.MutableSharedFlow
import model.ConnectionState
import model.ConnectionStatus
import model.GattStatus

/**
 * Stands in for the BLE client library's GATT callback (not served): publishes connection states,
 * bond states and discovered services as events, hands notified values to the characteristic they
 * belong to, and completes a pending descriptor write.
 */
class GattCallbackAdapter(private val operationQueue: c) : BluetoothGattCallback() {
    val eventSink = EventSink()

    /** The link state as the discovered attributes see it. */
    private val connectionProvider = m_2(20)
    private var services: lh.l_2? = null

    class EventSink {
        val flow = MutableSharedFlow<Any>(extraBufferCapacity = 64)

        fun publish(event: Any) {
            flow.tryEmit(event)
        }
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        val state = ConnectionState(GattStatus.fromValue(status), ConnectionStatus.fromValue(newState))
        connectionProvider.j.value = state
        eventSink.publish(state)
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        val client = GattClient(gatt, this)
        val discovered = lh.l_2(gatt.services.map { service ->
            lh.k_2(service, service.characteristics.map {
                GattCharacteristicNotifier(client, th.a_2(it), operationQueue, connectionProvider)
            })
        })
        services = discovered
        eventSink.publish(discovered)
    }

    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
        deliver(characteristic, value)
    }

    @Deprecated("Called before API 33")
    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        // From API 33 the platform calls both forms; the one above takes it there.
        if (Build.VERSION.SDK_INT < 33) {
            @Suppress("DEPRECATION")
            deliver(characteristic, characteristic.value ?: ByteArray(0))
        }
    }

    override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
        for (notifier in notifiers()) {
            for (writer in notifier.descriptors) {
                if (writer.descriptorUuid == descriptor.uuid && descriptor.characteristic.instanceId == writer.instanceId) {
                    writer.pendingWriteCallback?.complete(status)
                }
            }
        }
    }

    private fun deliver(characteristic: BluetoothGattCharacteristic, value: ByteArray) {
        for (notifier in notifiers()) {
            val own = notifier.characteristic.a
            if (own.uuid == characteristic.uuid && own.instanceId == characteristic.instanceId) {
                notifier.notificationChannel.tryEmit(DataByteArray(value))
            }
        }
    }

    private fun notifiers(): List<GattCharacteristicNotifier> =
        services?.e?.flatMap { it.characteristics } ?: emptyList()
}
