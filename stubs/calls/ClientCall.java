package calls;

/** Stand-in for play-services' RemoteCall: run a call on a client, completing a task source. */
public interface ClientCall {
    void accept(Object client, Object completion);
}
