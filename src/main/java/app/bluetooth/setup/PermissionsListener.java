/*
 * Receives Dexter's answer to the request made in BluetoothSetup.checkPermissions. A full grant
 * continues into onPermissionsGranted with the same callback; anything less ends in
 * onPermissionsDenied.
 */
package app.bluetooth.setup;

import callbacks.BluetoothCallback;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import work.trigger.Logger2;

import java.util.List;

public final class PermissionsListener implements MultiplePermissionsListener {
    public final BluetoothCallback callback;
    public final BluetoothSetup manager;

    public PermissionsListener(BluetoothCallback bluetoothCallback, BluetoothSetup bluetoothManager) {
        this.callback = bluetoothCallback;
        this.manager = bluetoothManager;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List permissions, PermissionToken token) {
        try {
            token.continuePermissionRequest();
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        boolean areAllPermissionsGranted;
        try {
            areAllPermissionsGranted = report.areAllPermissionsGranted();
        } catch (Exception e) {
            Logger2.logException(e);
            return;
        }
        try {
            if (areAllPermissionsGranted) {
                this.manager.onPermissionsGranted(this.callback);
                return;
            }
            this.callback.onPermissionsDenied();
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
}
