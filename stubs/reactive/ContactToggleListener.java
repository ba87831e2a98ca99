package reactive;

import io.reactivex.functions.Consumer;

/**
 * Stands in for RxJava 2's io.reactivex.functions.Consumer under the invented name the first commit
 * gives it (ErrorConsumer, ViewModelConsumer and SmsFeatureCallbacks implement it as the consumer
 * of a subscription).
 */
public interface ContactToggleListener<T> extends Consumer<T> {
}
