// Stands in for RxAndroidBle's RxBleAdapterWrapper under its obfuscated name: a the adapter (null
// when the device has none), b the error thrown when there is no adapter.
package ub;

import android.bluetooth.BluetoothAdapter;

public class m_2 {
    public static final RuntimeException b = new IllegalStateException("Bluetooth adapter not available");
    public final BluetoothAdapter a;

    public m_2(BluetoothAdapter adapter) {
        this.a = adapter;
    }
}
