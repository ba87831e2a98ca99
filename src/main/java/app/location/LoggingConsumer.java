package app.location;

import reactive.ContactToggleListener;

/**
 * kind only tells the two shared instances apart; accept does the same for both.
 */
public final class LoggingConsumer implements ContactToggleListener {
    public static final LoggingConsumer ON_ERROR = new LoggingConsumer(1);
    public static final LoggingConsumer ON_NEXT = new LoggingConsumer(0);
    // 0 for results, 1 for errors
    public final int kind;

    public LoggingConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        // Results and errors of the upload are ignored.
    }
}
