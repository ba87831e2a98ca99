package bluetooth;

/**
 * Stand-in for the callback app.home2.HomeLifecycleHook implements under this invented name: one
 * hook with no arguments that starts the home screen's follow-up work.
 */
public interface BluetoothCallback {
    void startWork();
}
