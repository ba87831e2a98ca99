// Stands in for sentry-android-sqlite's SentrySupportSQLiteOpenHelper.Companion.create under its
// obfuscated name: without Sentry's span wrapper, the helper is used as it is.
package io.sentry.android.sqlite;

public final class g {
    private g() {
    }

    public static s1.c d(s1.c delegate) {
        return delegate;
    }
}
