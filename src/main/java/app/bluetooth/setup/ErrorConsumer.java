/*
 * Error handler for BluetoothSetup's wait chain, and is also stored as the service's pending
 * connection. It records the throwable, reports onConnectionFailed to the callback, then disposes
 * the shared Bluetooth wait, logging any failure along the way.
 */
package app.bluetooth.setup;

import callbacks.BluetoothCallback;

import disposal.RxDisposer;

import reactive.ContactToggleListener;

import work.trigger.Logger2;

public final class ErrorConsumer implements ContactToggleListener {
    public final BluetoothCallback callback;

    public ErrorConsumer(BluetoothCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object obj) {
        Throwable error = (Throwable) obj;
        BluetoothCallback callback = this.callback;
        try {
            Logger2.recordThrowable(error);
            callback.onConnectionFailed();
            RxDisposer.dispose(BluetoothSetup.disposable);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
}
