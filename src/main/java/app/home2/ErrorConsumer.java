/*
 * Takes a Throwable as a ValueConsumer value and passes it to Logger2.logError after a non-null
 * check. Eight shared instances sit in constants with indices 0 to 7, and accept never reads
 * index, so they differ only in that field.
 */
package app.home2;

import rx.ValueConsumer;

import checks.Checks;

import work.trigger.Logger2;

/**
 * Consumer that logs any error it receives.
 */
public final class ErrorConsumer implements ValueConsumer {
    public static final ErrorConsumer ERROR_LOGGER_0 = new ErrorConsumer(0);
    public static final ErrorConsumer ERROR_LOGGER_1 = new ErrorConsumer(1);
    public static final ErrorConsumer ERROR_LOGGER_2 = new ErrorConsumer(2);
    public static final ErrorConsumer ERROR_LOGGER_3 = new ErrorConsumer(3);
    public static final ErrorConsumer ERROR_LOGGER_4 = new ErrorConsumer(4);
    public static final ErrorConsumer ERROR_LOGGER_5 = new ErrorConsumer(5);
    public static final ErrorConsumer ERROR_LOGGER_6 = new ErrorConsumer(6);
    public static final ErrorConsumer ERROR_LOGGER_7 = new ErrorConsumer(7);
    public final int index;

    public ErrorConsumer(int index) {
        this.index = index;
    }

    // Every instance logs the error the same way.
    @Override
    public final void accept(Object throwable) {
        // A value that is not a Throwable fails this cast with ClassCastException before anything
        // is logged.
        Throwable throwable1 = (java.lang.Throwable) throwable;

        Checks.checkParameterNotNull(throwable1, "it");
        Logger2.logError(throwable1);
    }

}
