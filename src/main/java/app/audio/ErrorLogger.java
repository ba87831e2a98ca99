/*
 * Reactive Consumer that reports a Throwable as fatal through Logger2. The two shared instances
 * differ only in their variant number, and both switch branches run the same steps.
 */
package app.audio;

import work.trigger.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogger implements io.reactivex.functions.Consumer {
    public static final ErrorLogger fallbackLogger;
    public static final ErrorLogger logger;
    public final int variant;

    static {
        int i = 0;
        logger = new ErrorLogger(i);
        fallbackLogger = new ErrorLogger(1);
    }

    public ErrorLogger(int i) {
        this.variant = i;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Logger2.logFatal(it);
                return;
            default:
                Throwable it2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                Logger2.logFatal(it2);
                return;
        }
    }
}
