// Stands in for play billing's background purchases query (kind 1). The stand-in reaches no
// store, so it finds no purchase: the callback gets an OK result with an empty list (unpaid).
package app.bridge;

import java.util.concurrent.Callable;

import billing.BillingClientImpl;
import billing.BillingResults;

public final class BillingTask implements Callable<Object> {
    private final BillingClientImpl client;
    private final BillingCallback callback;

    public BillingTask(BillingClientImpl client, int kind, BillingCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public Object call() {
        client.callbackHandler().post(() -> callback.onResult(BillingResults.ok,
                com.google.android.gms.internal.play_billing.h_2.l));
        return null;
    }
}
