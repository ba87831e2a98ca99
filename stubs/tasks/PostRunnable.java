package tasks;

import app.bridge.BillingCallback;
import billing.BillingClientImpl;
import billing.BillingResults;
import billing.LogEvents;

/** Stand-in for play billing's timeout runnable (kind 27): the query timed out, the callback gets that result. */
public final class PostRunnable implements Runnable {
    private final BillingClientImpl client;
    private final BillingCallback callback;

    public PostRunnable(BillingClientImpl client, BillingCallback callback, int kind, boolean unused) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void run() {
        client.log(LogEvents.create(24, 9, BillingResults.serviceTimeout));
        callback.onResult(BillingResults.serviceTimeout, com.google.android.gms.internal.play_billing.h_2.l);
    }
}
