package remote;

/**
 * Stand-in for play-services' RemoteCall: accept(client, task source).
 */
public interface ContactScreen {
    void accept(Object client, Object source);
}
