package io.sentry.android.core;

import android.util.Log;

/** Stand-in for the library log wrapper: k writes a warning, c an error, d an error with its throwable. */
public final class r0_2 {
    private r0_2() {
    }

    public static void k(String tag, String message) {
        Log.w(tag, message);
    }

    public static void c(String tag, String message) {
        Log.e(tag, message);
    }

    public static void d(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
