/*
 * Shared Rx error handler that only records the throwable it receives; it notifies no callback,
 * disposes nothing, and logs any failure while recording.
 */
package app.lorbevik.ui;

import reactive.ContactToggleListener;

import work.trigger.Logger2;

public final class PopupErrorHandler implements ContactToggleListener {
    public static final PopupErrorHandler instance = new PopupErrorHandler();

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        try {
            Logger2.recordThrowable(error);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
}
