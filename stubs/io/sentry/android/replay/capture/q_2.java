// Stands in for sentry-android-replay's BufferCaptureStrategy under its obfuscated name.
package io.sentry.android.replay.capture;

public abstract class q_2 extends e_2 {
}
