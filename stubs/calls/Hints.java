package calls;

/**
 * Stand-in for retrofit's Callback (onResponse, onFailure) under the first commit's names.
 */
public interface Hints {
    void dispatchResult(SyncCall call, SyncResponse result);

    void dispatchError(SyncCall call, Throwable error);
}
