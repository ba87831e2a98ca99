/*
 * Observable whose kind decides how the source object becomes emissions: a cloned Retrofit Call, a
 * shared observable, TextView text changes, a Maybe, an emitter callback, a deferred supplier, or
 * a fixed array. Branches that build their own Disposable hand it to the observer before emitting.
 * The Context constructor builds a kind 1 instance over a kind 4 stream that runs on the io
 * scheduler.
 */
package app.rx;

import android.content.Context;
import android.widget.TextView;

import androidx.emoji2.text.o_2;

import app.cursor.Strings;
import app.util2.IoUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import checks.Checks;

import io.reactivex.plugins.RxJavaPlugins;

import connectable.ConnectableSource;

import functions.Supplier;

import retrofit2.Call;

import io.reactivex.internal.disposables.EmptyDisposable;

import maybe.BaseMaybe;
import maybe.MaybeObserverAdapter;

import operators.ArrayDisposable;
import operators.CreateEmitter;
import operators.SharedObservable;

import io.reactivex.schedulers.Schedulers;

import textevents.SearchQuery;
import textevents.TextWatcherHolder;

public final class SourceObservable extends Observable {

    public final int kind;
    public final Object source;

    public SourceObservable(final int kind, final Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void subscribeActual(final Observer observer) {
        // kind decides how the source object is turned into emissions
        switch (kind) {
            case 0: {
                // Cloned so each subscription sends its own request, since a Retrofit Call can be
                // executed only once.
                final Call call = ((Call) source).clone();
                final CancellableSubscriber subscriber = new CancellableSubscriber(call, observer);
                observer.onSubscribe(subscriber);
                // The observer may dispose inside onSubscribe; in that case the request is never
                // sent.
                if (!subscriber.isDisposed()) {
                    call.enqueue(subscriber);
                }
                break;
            }
            case 1: {
                ((SharedObservable) source).subscribe(observer);
                break;
            }
            case 2: {
                Checks.checkNotNullParameter(observer, "observer");
                final TextView view = (TextView) source;
                // The holder serves as both the Disposable and the TextWatcher for this
                // subscription.
                final TextWatcherHolder holder = new TextWatcherHolder(view, observer);
                observer.onSubscribe(holder);
                view.addTextChangedListener(holder);
                // The current text is emitted at once, so subscribers get an initial value before
                // any edit.
                final CharSequence text = view.getText();
                Checks.checkNotNullExpression(text, "view.text");
                final SearchQuery query = new SearchQuery(view, text, 0, 0, 0);
                observer.onNext(query);
                break;
            }
            case 3: {
                ((BaseMaybe) source).subscribe(new MaybeObserverAdapter(observer, 0));
                break;
            }
            case 4: {
                final CreateEmitter emitter = new CreateEmitter(observer);
                // onSubscribe comes before the callback, so the observer can dispose the emitter
                // before anything is emitted.
                observer.onSubscribe(emitter);
                try {
                    ((ObservableOnSubscribe) source).subscribe(emitter);
                } catch (final Throwable exception) {
                    IoUtils.throwIfFatal(exception);
                    // When the emitter can no longer take the error, it is passed to RxJavaPlugins.onError
                    // instead of being dropped.
                    if (!emitter.tryOnError(exception)) {
                        RxJavaPlugins.onError(exception);
                    }
                }
                break;
            }
            case 5: {
                final ObservableSource v;
                try {
                    // The supplier runs once per subscription, which defers creating the real
                    // source until subscribe time.
                    v = (ObservableSource) ((Supplier) source).get();
                } catch (final Throwable throwable) {
                    IoUtils.throwIfFatal(throwable);
                    // A supplier failure reaches the observer through an empty disposable and
                    // onError, and nothing is subscribed.
                    EmptyDisposable.error(throwable, observer);
                    return;
                }
                v.subscribe(observer);
                break;
            }
            default: {
                final Object[] items = (Object[]) source;
                final ArrayDisposable emitter = new ArrayDisposable(observer, items);
                observer.onSubscribe(emitter);
                // In fused mode the downstream pulls items itself, so the push loop is skipped.
                if (emitter.fused) {
                    return;
                }
                final int length = items.length;
                // The loop stops early if the observer disposes partway through.
                for (int i = 0; i < length && !emitter.disposed; i++) {
                    final Object item = items[i];
                    // A null element ends the stream with a NullPointerException whose message is
                    // built from its index; later items are not sent.
                    if (item == null) {
                        final String message = Strings.format(i, "The element at index ", " is null");
                        emitter.downstream.onError(new NullPointerException(message));
                        return;
                    }
                    emitter.downstream.onNext(item);
                }
                // Completion is skipped if the observer disposed during the loop.
                if (!emitter.disposed) {
                    emitter.downstream.onComplete();
                }
                break;
            }
        }
    }

    public SourceObservable(final Context context) {
        super();
        this.kind = 1;
        // The emitter source runs on the io scheduler for both subscription and delivery and is
        // wrapped in ConnectableSource and SharedObservable; this instance then subscribes
        // observers to that wrapper as kind 1.
        this.source = new SharedObservable(new ConnectableSource(new SourceObservable(4, new o_2(context, 12)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())));
    }
}
