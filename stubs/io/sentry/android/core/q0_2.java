// Stands in for an obfuscated sentry-android app-start holder: h is the start time in ms, 0 until set.
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicLong;

public class q0_2 {
    public final AtomicLong h = new AtomicLong();
}
