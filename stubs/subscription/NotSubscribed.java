package subscription;

/** Stand-in for the subscription state "no premium purchase". */
public final class NotSubscribed implements SubscriptionState {
    public static final NotSubscribed INSTANCE = new NotSubscribed();

    private NotSubscribed() {
    }
}
