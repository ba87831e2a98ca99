package billing;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for play billing's BillingClientImpl. No Play Store is reached here: the client is
 * never ready unless a test sets ready, so queries answer "service disconnected" (unpaid).
 */
public class BillingClientImpl {
    public boolean ready;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "PlayBillingLibrary");
        thread.setDaemon(true);
        return thread;
    });

    public boolean isReady() {
        return ready;
    }

    public void log(String event) {
        Log.d("BillingClient", event);
    }

    public Handler callbackHandler() {
        return handler;
    }

    public BillingOutcome connectionResult() {
        return ready ? BillingResults.ok : BillingResults.serviceDisconnected;
    }

    /** Runs task in the background; when it has not finished after timeoutMillis, cancels it and runs onTimeout on handler. */
    public Future<?> executeAsync(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future<?> future = executor.submit(task);
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }
}
