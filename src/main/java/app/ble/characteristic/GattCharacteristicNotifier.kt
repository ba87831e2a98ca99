package app.ble.characteristic

import android.bluetooth.BluetoothGatt
import androidx.lifecycle.SuspendTaskContinuation
import io.sentry.util.m_2
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import oh.NOTIFICATION_DESCRIPTOR
import zg.z_2

internal class GattCharacteristicNotifier(
    private val gatt: mh.b_2,
    private val characteristic: th.a_2,
    private val operationScheduler: io.sentry.internal.debugmeta.c,
    private val connectionProvider: m_2
) {
    private val logger = ej.d_2.b(GattCharacteristicNotifier::class.java)

    private val characteristicUuid = characteristic.b()
    private val instanceId = characteristic.a.instanceId

    init {
        // Permission flags are parsed, the result is not kept
        oh.e_2.i.d(characteristic.a.permissions)
    }

    // Every property whose flag bit is set on the characteristic
    private val properties = characteristic.a.properties.let { flags ->
        oh.g.values().filter { (it.h and flags) > 0 }
    }
    private val notificationChannel = z_2.a(1)

    /**
     * Built once at construction, with one writer per descriptor. The CCCD lookup searches only
     * this list.
     */
    private val descriptors = characteristic.a().map {
        GattDescriptorWriter(gatt, instanceId, it, operationScheduler, connectionProvider)
    }

    suspend fun observeNotifications(
        bufferStrategy: yg.a_2
    ): Flow<*> {

        // When not connected, no descriptor is touched and a flow is returned instead of an
        // exception being thrown.
        if (!connectionProvider.u()) {
            return k2.j_2(e_2(2, null))
        }

        val channel = notificationChannel

        // NOTIFY takes precedence when both NOTIFY and INDICATE are set. If neither is set, this
        // throws, and the message names only NOTIFY.
        when {
            oh.g.PROPERTY_NOTIFY in properties -> enableNotifications()
            oh.g.PROPERTY_INDICATE in properties -> enableIndications()
            else -> throw qh.a_2("Operation cannot be performed because of the missing property: ${oh.g.PROPERTY_NOTIFY}")
        }

        // The completion handler disables only while still connected, because disableNotifications
        // throws when the connection is gone.
        return zg.l_2(
            zg.p_2(
                channel,
                SuspendTaskContinuation(this, null, 4)
            )
        ) { _, _ ->
            if (connectionProvider.u()) {
                disableNotifications()
            }
        }
    }

    private suspend fun enableNotifications() {
        logger.h(characteristicUuid, "Enabling notifications (uuid: {})")

        val cccdDescriptor =
            findDescriptor(NOTIFICATION_DESCRIPTOR)
        if (cccdDescriptor == null) {
            logger.f(characteristicUuid, "Enabling notifications failed (uuid: {}), missing CCCD descriptor")
            throw qh.a_2(2)
        }

        // Fails with ClassCastException if gatt.a is not a BluetoothGatt.
        val bluetoothGatt = gatt.a as BluetoothGatt
        // Local delivery is switched on before the CCCD write tells the peripheral to send. Both
        // steps are needed for values to arrive.
        bluetoothGatt.setCharacteristicNotification(characteristic.a, true)
        cccdDescriptor.writeValue(ENABLE_NOTIFICATION_VALUE)

        logger.a(characteristicUuid, "Notifications enabled (uuid: {})")
    }

    private suspend fun enableIndications() {
        logger.h(characteristicUuid, "Enable indications (uuid: {})")

        val cccdDescriptor =
            findDescriptor(NOTIFICATION_DESCRIPTOR)
        if (cccdDescriptor == null) {
            logger.f(characteristicUuid, "Enabling indications failed (uuid: {}), missing CCCD descriptor")
            throw qh.a_2(2)
        }

        val bluetoothGatt = gatt.a as BluetoothGatt
        bluetoothGatt.setCharacteristicNotification(characteristic.a, true)
        cccdDescriptor.writeValue(ENABLE_INDICATION_VALUE)

        logger.a(characteristicUuid, "Indications enabled (uuid: {})")
    }

    private suspend fun disableNotifications() {
        if (!connectionProvider.u()) {
            throw qh.a_2(0)
        }

        logger.h(characteristicUuid, "Disabling notifications (uuid: {})")

        val cccdDescriptor =
            findDescriptor(NOTIFICATION_DESCRIPTOR)
        if (cccdDescriptor == null) {
            logger.f(characteristicUuid, "Disabling notifications failed (uuid: {}), missing CCCD descriptor")
            throw qh.a_2(2)
        }

        val bluetoothGatt = gatt.a as BluetoothGatt
        // Local delivery is turned off first, then the peripheral is told to stop through the
        // CCCD.
        bluetoothGatt.setCharacteristicNotification(characteristic.a, false)
        cccdDescriptor.writeValue(DISABLE_NOTIFICATION_VALUE)

        logger.a(characteristicUuid, "Notifications disabled (uuid: {})")
    }

    /**
     * Returns the first descriptor with a matching UUID, or null. Every caller throws on null.
     */
    private fun findDescriptor(descriptorUuid: UUID): GattDescriptorWriter? {
        return descriptors.firstOrNull { it.descriptorUuid == descriptorUuid }
    }
}
