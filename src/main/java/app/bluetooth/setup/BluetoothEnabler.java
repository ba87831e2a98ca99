/*
 * Turns on the device's default Bluetooth adapter whenever it is called. It is the on-subscribe
 * hook of the Bluetooth wait that BluetoothSetup.onPermissionsGranted builds, and it logs any
 * exception instead of throwing it.
 */
package app.bluetooth.setup;

import android.bluetooth.BluetoothAdapter;

import reactive.ContactToggleListener;

import debug.DebugLog;

import work.trigger.Logger2;

public final class BluetoothEnabler implements ContactToggleListener {
    public static final BluetoothEnabler instance = new BluetoothEnabler();

    @Override
    public final void accept(Object obj) {
        try {
            DebugLog.checkReceiver("WILL LISTEN FOR BLUETOOTH ON SUBSCRIBED");
            BluetoothAdapter.getDefaultAdapter().enable();
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
}
