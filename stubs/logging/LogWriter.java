package logging;

import android.util.Log;

/** Stand-in for RxAndroidBle's RxBleLog: log(priority, error, message). */
public final class LogWriter {
    private LogWriter() {
    }

    public static void log(int priority, Throwable error, String message) {
        Log.println(priority, "RxBle", message + '\n' + Log.getStackTraceString(error));
    }
}
