package lh

import android.bluetooth.BluetoothGattService
import app.ble.characteristic.GattCharacteristicNotifier
import java.util.UUID

/** Stands in for the BLE client library's discovered service (an obfuscated name, not served). */
internal class k_2(
    @JvmField val service: BluetoothGattService,
    @JvmField val characteristics: List<GattCharacteristicNotifier>,
) {
    @JvmField val e: UUID = service.uuid

    companion object {
        /** The service's characteristic with this UUID, or null. */
        fun a(service: k_2, uuid: UUID): GattCharacteristicNotifier? =
            service.characteristics.firstOrNull { it.characteristic.b() == uuid }
    }
}
