package subscription;

/** Stand-in for the subscription state "the purchase query failed". */
public final class QueryFailed implements SubscriptionState {
    public static final QueryFailed INSTANCE = new QueryFailed();

    private QueryFailed() {
    }
}
