/*
 * Shared listener that casts each received object to Throwable, requires it non-null through
 * Checks and reports it through Logger2; ToastManager uses its single instance as the error
 * handler of its relay.
 */
package app.message;

import reactive.ContactToggleListener;

import work.trigger.Logger2;

import checks.Checks;

public final class ErrorConsumer implements ContactToggleListener {
    public static final app.message.ErrorConsumer instance;

    public ErrorConsumer() {
    }

    static {
        app.message.ErrorConsumer errorConsumer = new app.message.ErrorConsumer();
        instance = errorConsumer;
    }

    @Override // listeners.ContactToggleListener
    public final void accept(Object it) {
        Throwable it2 = (Throwable) it;
        Checks.checkNotNull(it2, "it");
        Logger2.report(it2);
    }
}
