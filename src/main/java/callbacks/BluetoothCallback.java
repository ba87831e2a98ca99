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

    /** The scan for the button failed (BluetoothScanConsumer): the connection cannot go on. */
    default void onScanFailed() {
        onConnectionFailed();
    }

    /** The scan found a button (BluetoothScanConsumer): the message goes to the log. */
    default void onDeviceFound(String message) {
        onLog(message);
    }
}
