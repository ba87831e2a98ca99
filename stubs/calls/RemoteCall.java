package calls;

/** Stand-in for retrofit's Call as the call adapters see it: a request run once, synchronously or not. */
public interface RemoteCall {
    Object execute() throws java.io.IOException;

    void enqueue(CallResult callback);

    void cancel();
}
