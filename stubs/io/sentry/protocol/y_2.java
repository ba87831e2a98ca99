package io.sentry.protocol;

import java.util.List;

/** Stand-in for sentry's SentryStackTrace under an obfuscated name: the frames and the snapshot flag (j). */
public final class y_2 {
    public final List frames;
    public Boolean j;

    public y_2(List frames) {
        this.frames = frames;
    }
}
