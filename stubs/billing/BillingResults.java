package billing;

/** Stand-in for play billing's zzcj: the fixed results the client answers with. */
public final class BillingResults {
    public static final BillingOutcome ok = new BillingOutcome(0, "");
    public static final BillingOutcome serviceDisconnected = new BillingOutcome(-1, "Service connection is disconnected.");
    public static final BillingOutcome serviceTimeout = new BillingOutcome(-3, "Timeout communicating with service.");
    public static final BillingOutcome invalidType = new BillingOutcome(5, "Invalid product type.");

    private BillingResults() {
    }
}
