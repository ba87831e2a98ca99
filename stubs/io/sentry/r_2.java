package io.sentry;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for sentry's SentryStackTraceFactory under an obfuscated name: c(frames, snapshot) lists the frames. */
public final class r_2 {
    private final SentryStackTraceFactory factory;

    public r_2(SentryOptions options) {
        factory = new SentryStackTraceFactory(options);
    }

    public ArrayList c(StackTraceElement[] elements, boolean includeSentryFrames) {
        List frames = factory.getStackFrames(elements, includeSentryFrames);
        return frames == null ? null : new ArrayList(frames);
    }
}
