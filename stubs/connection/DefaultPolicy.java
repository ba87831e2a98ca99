package connection;

/**
 * Stand-in for okhttp's Http2Connection.Listener.REFUSE_INCOMING_STREAMS, the listener an HTTP/2
 * connection builder (app.ui.StateHolder kind 3) starts with.
 */
public final class DefaultPolicy {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();

    private DefaultPolicy() {
    }
}
