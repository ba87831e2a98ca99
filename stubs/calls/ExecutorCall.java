package calls;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Stand-in for retrofit's DefaultCallAdapterFactory.ExecutorCallbackCall: runs the delegate and
 * hands its callbacks to the executor (the main thread on Android).
 */
public final class ExecutorCall implements RemoteCall {
    private final Executor callbackExecutor;
    private final RemoteCall delegate;

    public ExecutorCall(Executor callbackExecutor, RemoteCall delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public Object execute() throws IOException {
        return delegate.execute();
    }

    @Override
    public void enqueue(CallResult callback) {
        delegate.enqueue(new CallResult() {
            @Override
            public void onResponse(RemoteCall call, Object response) {
                callbackExecutor.execute(() -> callback.onResponse(ExecutorCall.this, response));
            }

            @Override
            public void onFailure(RemoteCall call, Throwable error) {
                callbackExecutor.execute(() -> callback.onFailure(ExecutorCall.this, error));
            }
        });
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }
}
