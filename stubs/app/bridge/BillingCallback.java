// Stands in for the app's purchases-query callback (kind 19) that play billing calls with the
// result and the purchases found; it resumes the waiting coroutine.
package app.bridge;

import java.util.List;

import billing.BillingClientImpl;
import billing.BillingOutcome;
import coroutines.Awaiter;
import coroutines.Resumption;

public final class BillingCallback {
    public final Awaiter listener;
    public final int kind;
    public final BillingClientImpl client;

    public BillingCallback(Awaiter listener, int kind, BillingClientImpl client) {
        this.listener = listener;
        this.kind = kind;
        this.client = client;
    }

    public void onResult(BillingOutcome result, List purchases) {
        Resumption.resume(listener, client, purchases);
    }
}
