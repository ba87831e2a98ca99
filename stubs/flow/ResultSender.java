package flow;

import billingapi.BillingClientHandle;
import channel.ResultChannel;

/** Stand-in for the billing helper's send step: hands the state to the channel of the query. */
public final class ResultSender {
    private ResultSender() {
    }

    public static void send(ResultChannel channel, BillingClientHandle client, Object state) {
        channel.last = state;
    }
}
