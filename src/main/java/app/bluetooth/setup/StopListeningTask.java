/*
 * Dispose action for BluetoothSetup's Bluetooth wait. Kind 0, which BluetoothSetup passes, writes
 * a debug line when the wait is disposed; any other kind does nothing.
 */
package app.bluetooth.setup;

import io.reactivex.functions.Action;

import debug.DebugLog;

import work.trigger.Logger2;

public final class StopListeningTask implements Action {
    public final int kind;

    public StopListeningTask(int i) {
        this.kind = i;
    }

    private final void reset() {
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    DebugLog.checkReceiver("STOP TO LISTEN HAS BEEN DISPOSED");
                    return;
                } catch (Exception e) {
                    Logger2.logException(e);
                    return;
                }
            default:
                return;
        }
    }
}
