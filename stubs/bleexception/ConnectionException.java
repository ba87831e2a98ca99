package bleexception;

/** Stand-in for RxAndroidBle's BleDisconnectedException (reason code and cause). */
public class ConnectionException extends RuntimeException {
    public final int reason;

    public ConnectionException(int reason, Throwable cause) {
        super("Disconnected, reason " + reason, cause);
        this.reason = reason;
    }
}
