package connection;

/**
 * Stand-in for okhttp's PushObserver.CANCEL, the push observer an HTTP/2 connection builder
 * (app.ui.StateHolder kind 3) starts with.
 */
public final class DefaultListener {
    public static final DefaultListener INSTANCE = new DefaultListener();

    private DefaultListener() {
    }
}
