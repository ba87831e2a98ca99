/*
 * Retrofit CallAdapter that turns a Call into an RxJava type in three steps. SourceObservable kind
 * 0 issues the request, and an optional ForwardingObservable reshapes the responses. A final
 * wrapper then picks the returned reactive type.
 */
package app.rx;

import retrofit2.CallAdapter;
import retrofit2.Call;

import java.lang.reflect.Type;

import maybe.MaybeFromObservable;

import operators.FlowableFromObservable;
import operators.SingleFromObservable;

public final class ResponseCallAdapter implements CallAdapter {

    /**
     * Body type Retrofit converts the response into; responseType returns it unchanged.
     */
    public final Type responseType;

    public final boolean isResult;
    public final boolean isAsync;
    public final boolean isCompletable;
    public final boolean isSingle;
    public final boolean isMaybe;
    public final boolean isFlowable;

    public ResponseCallAdapter(final Type responseType,
                        final boolean isResult,
                        final boolean isAsync,
                        final boolean isCompletable,
                        final boolean isSingle,
                        final boolean isMaybe,
                        final boolean isFlowable) {
        this.responseType = responseType;
        this.isResult = isResult;
        this.isAsync = isAsync;
        this.isCompletable = isCompletable;
        this.isSingle = isSingle;
        this.isMaybe = isMaybe;
        this.isFlowable = isFlowable;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Object adapt(final Call call) {
        final SourceObservable orig = new SourceObservable(0, call);
        io.reactivex.Observable observable;
        // isResult takes precedence over isAsync; with neither set, raw Response objects are
        // emitted.
        if (isResult) {
            observable = new ForwardingObservable(orig, 1);
        } else if (isAsync) {
            observable = new ForwardingObservable(orig, 0);
        } else {
            observable = orig;
        }
        // The type flags are checked in this order and the first true one wins; e.g. with isSingle
        // and isMaybe both true, a Single is returned.
        if (isCompletable) {
            // Drops all items and keeps only completion or error.
            return observable.ignoreElements();
        }
        if (isSingle) {
            return new SingleFromObservable(observable);
        }
        if (isMaybe) {
            return new MaybeFromObservable(1, observable);
        }
        if (isFlowable) {
            return new FlowableFromObservable(observable);
        }
        // With no type flag set, the Observable itself is returned.
        return observable;
    }
}
