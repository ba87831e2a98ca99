/*
 * Static helpers that write a throwable to the Android log under the tag MonSherif and do nothing
 * else; unlike ErrorReporter, they send nothing to Sentry. The names differ only in log level: w
 * and warn log a warning, log logs info, logFatal goes through Log.wtf, and the rest log an error.
 */
package work.trigger;

import android.util.Log;

/** The app's logger for caught throwables: each call writes the throwable to the Android log. */
public final class Logger2 {

    private static final String TAG = "MonSherif";

    private Logger2() {
    }

    public static void w(Throwable throwable) {
        // Log.w(tag, throwable) carries no message of its own, so the stack trace is the whole
        // entry.
        Log.w(TAG, throwable);
    }

    public static void warn(Throwable throwable) {
        Log.w(TAG, throwable);
    }

    public static void log(Throwable throwable) {
        // String.valueOf gives "null" for a null throwable, so the call still logs.
        Log.i(TAG, String.valueOf(throwable), throwable);
    }

    public static void logError(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void logThrowable(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void report(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void recordThrowable(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void logFatal(Throwable throwable) {
        Log.wtf(TAG, throwable);
    }
}
