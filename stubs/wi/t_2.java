// Stands in for sentry-android-replay's ExecutorsKt under its obfuscated name: p submits a task and
// logs instead of throwing when it or its submission fails.
package wi;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

import java.util.concurrent.ExecutorService;

public final class t_2 {
    private t_2() {
    }

    public static void p(ExecutorService executor, SentryOptions options, String taskName, Runnable task) {
        try {
            executor.submit(() -> {
                try {
                    task.run();
                } catch (Throwable t) {
                    options.getLogger().log(SentryLevel.ERROR, "Failed to execute task " + taskName, t);
                }
            });
        } catch (Throwable t) {
            options.getLogger().log(SentryLevel.ERROR, "Failed to submit task " + taskName + " to executor", t);
        }
    }
}
