package oh

import java.util.UUID

/** Stands in for the BLE client library's constant (not served): the Client Characteristic Configuration descriptor. */
val NOTIFICATION_DESCRIPTOR: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
