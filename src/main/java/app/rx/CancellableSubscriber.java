/*
 * Bridges an asynchronous Retrofit call to an RxJava Observer: the same object is given to the
 * observer as its Disposable and enqueued as the call's Callback. A response is emitted once and
 * followed by completion, and a failure becomes onError. Disposing cancels the call and suppresses
 * later delivery.
 */
package app.rx;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observer;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.CompositeException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CancellableSubscriber implements Disposable, Callback {

    public final Call upstream;
    public final Observer downstream;

    /**
     * Volatile because dispose may run on another thread than the network callback that reads it.
     */
    public volatile boolean disposed;
    public boolean done = false;

    public CancellableSubscriber(final Call upstream, final Observer observer) {
        this.upstream = upstream;
        this.downstream = observer;
    }

    @Override
    public void onResponse(final Call call, final Response response) {
        if (!disposed) {
            try {
                downstream.onNext(response);
                if (!disposed) {
                    // Set before onComplete, so an exception thrown from onComplete goes to the
                    // global handler rather than becoming a second terminal event.
                    done = true;
                    downstream.onComplete();
                }
            } catch (final Throwable throwable) {
                // Fatal errors such as VirtualMachineError are rethrown instead of delivered.
                Exceptions.throwIfFatal(throwable);
                if (done) {
                    RxJavaPlugins.onError(throwable);
                } else if (!disposed) {
                    try {
                        downstream.onError(throwable);
                    } catch (final Throwable secondary) {
                        Exceptions.throwIfFatal(secondary);
                        // If the observer's own onError throws, both errors are kept together and
                        // reported globally.
                        final Throwable composite = new CompositeException(throwable, secondary);
                        RxJavaPlugins.onError(composite);
                    }
                }
            }
        }
    }

    @Override
    public void dispose() {
        disposed = true;
        upstream.cancel();
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public void onFailure(final Call call, final Throwable throwable) {
        // A failure caused by dispose cancelling the call is dropped, since the observer has
        // already stopped listening.
        if (call.isCanceled()) {
            return;
        }
        try {
            downstream.onError(throwable);
        } catch (final Throwable secondary) {
            Exceptions.throwIfFatal(secondary);
            final Throwable composite = new CompositeException(throwable, secondary);
            RxJavaPlugins.onError(composite);
        }
    }
}
