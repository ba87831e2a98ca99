/*
 * Wraps the platform's CCCD values in DataByteArray, for code that subscribes to or unsubscribes
 * from a characteristic.
 */
package app.ble.characteristic

import android.bluetooth.BluetoothGattDescriptor
import ble.data.DataByteArray

/** The values written to the Client Characteristic Configuration descriptor. */
internal val ENABLE_NOTIFICATION_VALUE = DataByteArray(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
internal val ENABLE_INDICATION_VALUE = DataByteArray(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)
/**
 * Turns off both notifications and indications.
 */
internal val DISABLE_NOTIFICATION_VALUE = DataByteArray(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)
