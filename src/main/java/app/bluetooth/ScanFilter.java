/*
 * Supplies two stateless singletons, each usable as an RxJava predicate that keeps named scan
 * results or as an error consumer that logs Throwables. It also offers a static check on the
 * shared GATT connection.
 */
package app.bluetooth;

import ble.BleScanResult;
import ble.gatt.GattConnection;

import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2;

import devices.BleDevice;

import io.reactivex.functions.Predicate;
import reactive.ContactToggleListener;

import work.trigger.Logger2;

public final class ScanFilter implements ContactToggleListener, Predicate {
    public static final ScanFilter ERROR_LOGGER = new ScanFilter();
    public static final ScanFilter SCAN_FILTER = new ScanFilter();

    /**
     * Returns false when the static gattConnection is null or reading its state store throws;
     * otherwise returns the store's u() result.
     */
    public static boolean isBluetoothActive() {
        try {
            GattConnection gattConnection = BluetoothServiceV2.gattConnection;
            return gattConnection != null && gattConnection.getConnectionStateStore().u();
        } catch (Exception e) {
            Logger2.logException(e);
            return false;
        }
    }

    // Keeps only scan results whose device has a name.
    @Override
    public boolean test(Object obj) {
        BleScanResult it = (BleScanResult) obj;
        BleDevice bluetoothDeviceInfo = it.device;
        // A null device counts as nameless, so test returns false instead of throwing.
        String name = bluetoothDeviceInfo != null ? bluetoothDeviceInfo.getName(false) : null;
        return (name == null || name.length() == 0) ? false : true;
    }

    @Override
    public void accept(Object obj) {
        // A non-Throwable argument throws ClassCastException at this cast.
        Throwable it = (Throwable) obj;
        Logger2.logError(it);
    }
}
