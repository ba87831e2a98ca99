/*
 * Turns one characteristic's notify or indicate capability into a Flow of DataByteArray values.
 * observeNotifications first checks connectionProvider.u(), then picks notifications or
 * indications from the characteristic's property flags. It enables them locally and writes the
 * CCCD descriptor found among the GattDescriptorWriter wrappers built at construction, then hands
 * back notificationChannel. When collection of that flow ends, the same descriptor is written with
 * the disable value, but only if u() still returns true.
 */
package app.ble.characteristic

import android.bluetooth.BluetoothGatt
import ble.data.DataByteArray
import client.GattClient
import io.sentry.util.m_2
import java.util.UUID
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import logging.LogFactory
import oh.NOTIFICATION_DESCRIPTOR

internal class GattCharacteristicNotifier(
    private val gatt: GattClient,
    val characteristic: th.a_2,
    private val operationScheduler: io.sentry.internal.debugmeta.c,
    private val connectionProvider: m_2
) {
    val logger = LogFactory.create(GattCharacteristicNotifier::class.java)

    private val characteristicUuid = characteristic.b()
    /**
     * Passed to every descriptor writer built below.
     */
    private val instanceId = characteristic.a.instanceId

    init {
        // Permission flags are parsed, the result is not kept
        oh.e_2.i.d(characteristic.a.permissions)
    }

    // Every property whose flag bit is set on the characteristic
    private val properties = characteristic.a.properties.let { flags ->
        oh.g.values().filter { (it.h and flags) > 0 }
    }
    /**
     * No replay and one extra buffer slot; with no active collectors, emitted values are not kept.
     */
    val notificationChannel = MutableSharedFlow<DataByteArray>(extraBufferCapacity = 1)

    /**
     * Built once at construction, so findDescriptor only searches this fixed list.
     */
    val descriptors = characteristic.a().map {
        GattDescriptorWriter(gatt, instanceId, it, operationScheduler, connectionProvider)
    }

    suspend fun observeNotifications(
        bufferStrategy: BufferOverflow
    ): Flow<*> {

        // The error is thrown when the returned flow is collected, not when this method is called.
        if (!connectionProvider.u()) {
            return flow<DataByteArray> { throw qh.a_2(0) }
        }

        val channel = notificationChannel

        // NOTIFY is checked first, so a characteristic with both flags gets notifications, and
        // indications are used only when NOTIFY is absent; with neither flag it throws before any
        // write.
        when {
            oh.g.PROPERTY_NOTIFY in properties -> enableNotifications()
            oh.g.PROPERTY_INDICATE in properties -> enableIndications()
            else -> throw qh.a_2("Operation cannot be performed because of the missing property: ${oh.g.PROPERTY_NOTIFY}")
        }

        // onCompletion also runs on cancellation or error; u() is checked first because
        // disableNotifications throws when it returns false.
        return channel.onEach { logger.trace(it, "Notification received: {}") }.onCompletion {
            if (connectionProvider.u()) {
                disableNotifications()
            }
        }
    }

    private suspend fun enableNotifications() {
        logger.debug(characteristicUuid, "Enabling notifications (uuid: {})")

        val cccdDescriptor =
            findDescriptor(NOTIFICATION_DESCRIPTOR)
        if (cccdDescriptor == null) {
            logger.error(characteristicUuid, "Enabling notifications failed (uuid: {}), missing CCCD descriptor")
            throw qh.a_2(2)
        }

        val bluetoothGatt = gatt.gatt
        // On Android this only turns on local delivery; the remote side is told through the CCCD
        // write that follows.
        bluetoothGatt.setCharacteristicNotification(characteristic.a, true)
        cccdDescriptor.writeValue(ENABLE_NOTIFICATION_VALUE)

        logger.info(characteristicUuid, "Notifications enabled (uuid: {})")
    }

    private suspend fun enableIndications() {
        logger.debug(characteristicUuid, "Enable indications (uuid: {})")

        val cccdDescriptor =
            findDescriptor(NOTIFICATION_DESCRIPTOR)
        if (cccdDescriptor == null) {
            logger.error(characteristicUuid, "Enabling indications failed (uuid: {}), missing CCCD descriptor")
            throw qh.a_2(2)
        }

        val bluetoothGatt = gatt.gatt
        bluetoothGatt.setCharacteristicNotification(characteristic.a, true)
        // Same two steps as for notifications; only the CCCD value differs.
        cccdDescriptor.writeValue(ENABLE_INDICATION_VALUE)

        logger.info(characteristicUuid, "Indications enabled (uuid: {})")
    }

    /**
     * Used after both notifications and indications, so one disable value clears either mode.
     */
    private suspend fun disableNotifications() {
        if (!connectionProvider.u()) {
            throw qh.a_2(0)
        }

        logger.debug(characteristicUuid, "Disabling notifications (uuid: {})")

        val cccdDescriptor =
            findDescriptor(NOTIFICATION_DESCRIPTOR)
        if (cccdDescriptor == null) {
            logger.error(characteristicUuid, "Disabling notifications failed (uuid: {}), missing CCCD descriptor")
            throw qh.a_2(2)
        }

        val bluetoothGatt = gatt.gatt
        bluetoothGatt.setCharacteristicNotification(characteristic.a, false)
        cccdDescriptor.writeValue(DISABLE_NOTIFICATION_VALUE)

        logger.info(characteristicUuid, "Notifications disabled (uuid: {})")
    }

    /**
     * Returns the first descriptor with a matching UUID, or null; every caller turns null into
     * qh.a_2(2).
     */
    private fun findDescriptor(descriptorUuid: UUID): GattDescriptorWriter? {
        return descriptors.firstOrNull { it.descriptorUuid == descriptorUuid }
    }
}
