package sources;

/**
 * Stand-in for the Reactive Streams Subscription that RxJava's QueueSubscription extends.
 */
public interface Source extends org.reactivestreams.Subscription {
}
