package calls;

/** Stand-in for retrofit's Callback: the answer or the failure of an enqueued RemoteCall. */
public interface CallResult {
    void onResponse(RemoteCall call, Object response);

    void onFailure(RemoteCall call, Throwable error);
}
