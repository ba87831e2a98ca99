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
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import model.ConnectionState
import model.ConnectionStatus
import model.GattStatus
import operation.OperationType

/**
 * Stands in for the BLE client library's GATT callback (not served): publishes connection states,
 * bond states and discovered services as events, hands notified values to the characteristic they
 * belong to, and completes a pending descriptor write. Each result frees the link's operation lock
 * (kind 19, one GATT operation at a time) that the operation took.
 */
class GattCallbackAdapter(private val operationQueue: c) : BluetoothGattCallback() {
    val eventSink = EventSink()

    /** The link state as the discovered attributes see it. */
    private val connectionProvider = m_2(20)
    private var services: lh.l_2? = null

    /** Events wait here until the connection collects them, so one that comes first is not lost. */
    class EventSink {
        private val channel = Channel<Any>(Channel.UNLIMITED)
        val flow: Flow<Any> = channel.receiveAsFlow()

        fun publish(event: Any) {
            channel.trySend(event)
        }
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        val state = ConnectionState(GattStatus.fromValue(status), ConnectionStatus.fromValue(newState))
        connectionProvider.j.value = state
        eventSink.publish(state)
        operationQueue.decrementCount(OperationType.CONNECTION)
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
        operationQueue.decrementCount(OperationType.SERVICES_DISCOVERED)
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
        operationQueue.decrementCount(OperationType.DESCRIPTOR_WRITE)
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
