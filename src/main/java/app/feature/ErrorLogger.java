package app.feature;

import work.trigger.ErrorReporter;

import kotlin.jvm.internal.Intrinsics;

/**
 * The two shared instances act identically, passing the throwable to ErrorReporter.logError. Each
 * contact pipeline uses its own instance.
 */
public final class ErrorLogger implements io.reactivex.functions.Consumer {
    public static final ErrorLogger DEFAULT_LOGGER = new ErrorLogger(0);
    public static final ErrorLogger SECONDARY_LOGGER = new ErrorLogger(1);

    public final int kind;

    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                ErrorReporter.logError(th);
                break;
            default:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, "it");
                ErrorReporter.logError(th2);
                break;
        }


    }
}
