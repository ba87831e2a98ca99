package app.contacts;

import io.reactivex.functions.Consumer;

import work.trigger.Logger2;

/**
 * Error consumers of the contact-picking streams, one per stream, and DEFAULT for the toast queue's
 * chain (handlers.ErrorHandlers in app.message): each logs the error.
 */
public enum ErrorHandlers implements Consumer<Throwable> {
    loadContacts,
    loadAllContacts,
    toggleContact,
    loadMessages,
    onError,
    DEFAULT;

    @Override
    public void accept(Throwable throwable) {
        Logger2.w(throwable);
    }
}
