package work.trigger;

import android.util.Log;

import io.sentry.Sentry;

/**
 * The app's error reporter: each call writes the throwable to the Android log and hands it to
 * Sentry (which drops it when Sentry was not started).
 */
public final class ErrorReporter {

    private static final String TAG = "MonSherif";

    private ErrorReporter() {
    }

    public static void report(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
        Sentry.captureException(throwable);
    }

    public static void logException(Throwable throwable) {
        report(throwable);
    }

    public static void logError(Throwable throwable) {
        report(throwable);
    }
}
