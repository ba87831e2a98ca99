// Stands in for the consumer the BLE scan hands each button it finds to, under an obfuscated name
// (app.bluetooth.BluetoothScanConsumer).
package r7;

import devices.BleDevice;

public interface ScanResultListener {
    void accept(BleDevice device);
}
