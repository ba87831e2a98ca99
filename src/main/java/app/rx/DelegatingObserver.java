/*
 * Observer whose behaviour is chosen by kind. Kind 0 wraps a downstream Observer and turns a
 * response or an error into a single AppHelper(0) item. Any other kind forwards every event
 * unchanged to the listener of the ObservableTask held by a TaskHolder. ForwardingObservable
 * builds it with kind 0 for every mode other than 0.
 */
package app.rx;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observer;

import io.reactivex.plugins.RxJavaPlugins;

import core.TaskHolder;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.CompositeException;

import retrofit2.Response;

import tasks.ObservableTask;

public final class DelegatingObserver implements Observer {

    /**
     * 0 expects target to be an Observer; any other value expects a TaskHolder whose task is an
     * ObservableTask, or the casts throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DelegatingObserver(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
        switch (kind) {
            case 0: {
                ((Observer) target).onSubscribe(disposable);
                break;
            }
            default: {
                ((ObservableTask) ((TaskHolder) target).task).listener.onSubscribe(disposable);
            }
        }
    }

    @Override
    public void onComplete() {
        switch (kind) {
            case 0: {
                ((Observer) target).onComplete();
                break;
            }
            default: {
                ((ObservableTask) ((TaskHolder) target).task).listener.onComplete();
            }
        }
    }

    @Override
    public void onError(final Throwable error) {
        switch (kind) {
            case 0: {
                // An error is turned into an ordinary item followed by completion, so the
                // downstream sees success rather than an error.
                final Observer observer = (Observer) target;
                try {
                    // A null error is thrown inside the try, so it reaches observer.onError as a
                    // NullPointerException.
                    if (error == null) {
                        throw new NullPointerException("error == null");
                    }
                    observer.onNext(new AppHelper(0));
                } catch (final Throwable throwable) {
                    try {
                        observer.onError(throwable);
                    } catch (final Throwable secondary) {
                        Exceptions.throwIfFatal(secondary);
                        final Throwable composite = new CompositeException(throwable, secondary);
                        RxJavaPlugins.onError(composite);
                    }
                    // Once an error has been delivered, onComplete must not follow.
                    return;
                }
                // Runs only if onNext succeeded, and ends the stream after that single item.
                observer.onComplete();
                break;
            }
            default: {
                ((ObservableTask) ((TaskHolder) target).task).listener.onError(error);
            }
        }
    }

    @Override
    public void onNext(final Object value) {
        switch (kind) {
            case 0: {
                final Response response = (Response) value;
                final Observer observer = (Observer) target;
                // A null response is thrown straight to the caller rather than sent to onError.
                if (response == null) {
                    throw new NullPointerException("response == null");
                }
                // Each response yields one item; completion arrives separately through onComplete.
                observer.onNext(new AppHelper(0));
                break;
            }
            default: {
                ((ObservableTask) ((TaskHolder) target).task).listener.onNext(value);
            }
        }
    }
}
