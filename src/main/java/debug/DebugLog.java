package debug;

import android.util.Log;

/** Debug traces of the app, written to the Android log. */
public final class DebugLog {

    private static final String TAG = "MonSherif";

    private DebugLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    /** Traces of the Bluetooth service receiver's life. */
    public static void checkReceiver(String message) {
        Log.d(TAG, message);
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }

    public static void debug(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }
}
