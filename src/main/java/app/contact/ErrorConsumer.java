/*
 * Provides three shared Throwable handlers picked by kind. Kind 0 prints the stack trace to
 * standard error, while kind 1 and every other kind pass the throwable to Logger2.logThrowable.
 * Each branch rejects a null argument through checkParameter before handling it.
 */
package app.contact;

import reactive.ContactToggleListener;

import checks.Checks;

import work.trigger.Logger2;

public final class ErrorConsumer implements ContactToggleListener {
    public final int kind;
    /**
     * The constants cover kinds 0, 1 and 2; an instance built with any other kind behaves like
     * kind 2.
     */
    public static final ErrorConsumer PRINT_STACK = new ErrorConsumer(0);
    public static final ErrorConsumer REPORT_ERROR = new ErrorConsumer(1);
    public static final ErrorConsumer REPORT_FATAL = new ErrorConsumer(2);

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable it = (Throwable) obj;
                Checks.checkParameter(it, "it");
                it.printStackTrace();
                return;
            }
            case 1: {
                Throwable it2 = (Throwable) obj;
                Checks.checkParameter(it2, "it");
                Logger2.logThrowable(it2);
                return;
            }
            default: {
                Throwable it3 = (Throwable) obj;
                Checks.checkParameter(it3, "it");
                Logger2.logThrowable(it3);
                return;
            }
        }
    }
}
