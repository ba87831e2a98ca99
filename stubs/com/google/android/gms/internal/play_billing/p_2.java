package com.google.android.gms.internal.play_billing;

import android.util.Log;

/** Stand-in for play billing's obfuscated logging helper: e(tag, message) and f(tag, message, error) log a warning. */
public final class p_2 {
    private p_2() {
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
