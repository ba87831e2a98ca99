package subscription;

/** Stand-in for the subscription state "subscribed": purchase time, auto renewal, end of the paid month. */
public final class Subscribed implements SubscriptionState {
    public final long purchaseTime;
    public final boolean autoRenewing;
    public final long expiryTime;

    public Subscribed(long purchaseTime, boolean autoRenewing, long expiryTime) {
        this.purchaseTime = purchaseTime;
        this.autoRenewing = autoRenewing;
        this.expiryTime = expiryTime;
    }
}
