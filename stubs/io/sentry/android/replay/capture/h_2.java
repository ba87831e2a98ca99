// Stands in for sentry-android-replay's SessionCaptureStrategy under its obfuscated name.
package io.sentry.android.replay.capture;

public abstract class h_2 extends e_2 {
}
