package app.session;

import android.util.Log;

/** The log of one button connection session (scan, device found, Bluetooth off). */
public final class SessionLogger {
    public final void log(String message) {
        Log.i("BluetoothSession", message);
    }

    public final void end() {
        Log.i("BluetoothSession", "Fin de la session Bluetooth");
    }
}
