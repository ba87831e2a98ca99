/*
 * Unwraps Retrofit responses: a successful response sends its body downstream, and an unsuccessful
 * one ends the stream with a ResponseException. After that error, upstream's own terminal events
 * are suppressed, and a stray error is reported globally.
 */
package app.rx;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observer;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.CompositeException;

import retrofit2.Response;

public final class GuardedObserver implements Observer {

    public final Observer downstream;

    /**
     * Set once an HTTP error has been sent, so upstream's later onComplete or onError is not
     * delivered as a second terminal event.
     */
    public boolean terminated;

    public GuardedObserver(final Observer downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
        downstream.onSubscribe(disposable);
    }

    @Override
    public void onComplete() {
        if (!terminated) {
            downstream.onComplete();
        }
    }

    @Override
    public void onError(final Throwable error) {
        if (!terminated) {
            downstream.onError(error);
        } else {
            // A second error after termination cannot go downstream, so it is wrapped and handed
            // to RxJavaPlugins.
            final Throwable broken = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
            broken.initCause(error);
            RxJavaPlugins.onError(broken);
        }
    }

    @Override
    public void onNext(final Object value) {
        final Response response = (Response) value;
        // isSuccessful holds for status codes 200 to 299; e.g. a 404 takes the error path.
        if (response.isSuccessful()) {
            downstream.onNext(response.body());
        } else {
            // An unsuccessful response ends the stream with an error.
            terminated = true;
            final Throwable throwable = new ResponseException(response);
            try {
                downstream.onError(throwable);
            } catch (final Throwable secondary) {
                Exceptions.throwIfFatal(secondary);
                final Throwable composite = new CompositeException(throwable, secondary);
                RxJavaPlugins.onError(composite);
            }
        }
    }
}
