package app.bluetooth

import java.util.UUID

/** The button's GATT service and its notifying characteristic (BluetoothUuids). */
internal val BUTTON_SERVICE_UUID: UUID = BluetoothUuids.SERVICE_UUID
internal val BUTTON_CHARACTERISTIC_UUID: UUID = BluetoothUuids.NOTIFY_CHARACTERISTIC_UUID

/** The standard Firmware Revision String characteristic; it is looked up, never read. */
internal val BUTTON_FIRMWARE_VERSION_UUID: UUID = UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb")
