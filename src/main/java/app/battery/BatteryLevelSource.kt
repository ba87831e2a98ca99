package app.battery

import android.bluetooth.BluetoothGattCharacteristic
import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2
import java.util.UUID

/** The connected button's battery level (Battery Service 0x180F, Battery Level 0x2A19). */
enum class BatteryLevelSource {
    DEFAULT;

    /**
     * The level in percent of the last value read from the button, 0 before any read; each call
     * asks the button for a fresh value, which the next call returns.
     */
    fun currentLevel(): Int {
        val gatt = BluetoothServiceV2.gattConnection?.gattClient?.gatt ?: return 0
        val characteristic = gatt.getService(BATTERY_SERVICE)?.getCharacteristic(BATTERY_LEVEL) ?: return 0
        val level = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0) ?: 0
        gatt.readCharacteristic(characteristic)
        return level
    }

    private companion object {
        val BATTERY_SERVICE: UUID = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb")
        val BATTERY_LEVEL: UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")
    }
}
