/*
 * Holds the GATT service UUID and the write and notify characteristic UUIDs as constants, parsed
 * once when the class loads.
 */
package app.bluetooth;

import java.util.UUID;

public abstract class BluetoothUuids {
    public static final UUID SERVICE_UUID = UUID.fromString("133ccaa6-65b3-496b-9af1-adf6b9b046bd");
    public static final UUID WRITE_CHARACTERISTIC_UUID;
    public static final UUID NOTIFY_CHARACTERISTIC_UUID;

    static {
        // Some UUIDs are parsed but not kept.
        UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        // The final fields are assigned in this block in order, and a malformed string would make
        // UUID.fromString throw during class initialisation.
        WRITE_CHARACTERISTIC_UUID = UUID.fromString("5f29eb51-ca04-4143-9a7c-2029ddcc47f4");
        UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
        UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
        NOTIFY_CHARACTERISTIC_UUID = UUID.fromString("deadbeef-42de-adbe-ef42-deadbeef4221");
    }
}
