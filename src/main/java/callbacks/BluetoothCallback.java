package callbacks;

import steps.ConnectionStep;

/**
 * What the screen that asked for a button connection hears back (LorbeVik's
 * PopupBluetoothCallback).
 */
public interface BluetoothCallback {
    void onConnectionStep(ConnectionStep step);

    void onConnected();

    void onPermissionsDenied();

    void onConnectionFailed();

    void onLog(String log);
}
