package subscription;

/** Stand-in for the billing helper's sealed subscription state (query failed / none / subscribed). */
public interface SubscriptionState {
}
