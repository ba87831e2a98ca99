// Stands in for sentry-android-replay's BaseCaptureStrategy under its obfuscated name: a the options,
// l the screen-at-start delegate, q its delegated properties, h its executor; j the replay id,
// k/m the segment id, o the segment start time.
package io.sentry.android.replay.capture;

import io.sentry.SentryOptions;
import io.sentry.protocol.SentryId;

import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;

public abstract class e_2 {
    public static ee.s_2[] q = new ee.s_2[3];

    public SentryOptions a;
    public c l;
    public ScheduledExecutorService executor;

    public static ScheduledExecutorService h(e_2 strategy) {
        return strategy.executor;
    }

    public abstract SentryId j();

    public abstract int k();

    public abstract void m(int segmentId);

    public abstract void o(Date segmentTimestamp);
}
