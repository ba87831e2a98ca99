// Stands in for sentry-android's SentryGestureListener under its obfuscated name; only its type is used.
package io.sentry.android.core.internal.gestures;

public class f {
}
