package rx;

import io.reactivex.functions.Consumer;

/**
 * Stands in for RxJava 2's io.reactivex.functions.Consumer under the invented name
 * app.home2.ErrorConsumer implements (the error consumer of a subscription).
 */
public interface ValueConsumer<T> extends Consumer<T> {
}
