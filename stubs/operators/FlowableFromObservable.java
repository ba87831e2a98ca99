// Stands in for RxJava 2's FlowableFromObservable (internal, as retrofit's RxJava 2 adapter uses it
// with the LATEST strategy): the source as a Flowable that keeps only the latest item under backpressure.
package operators;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import org.reactivestreams.Subscriber;

public final class FlowableFromObservable<T> extends Flowable<T> {
    private final Observable<T> source;

    public FlowableFromObservable(Observable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.toFlowable(BackpressureStrategy.LATEST).subscribe(subscriber);
    }
}
