/*
 * Wraps a Function1 as a LiveData Observer that forwards each changed value to it. It also exposes
 * the function through Supplier, so equality and hashing follow the wrapped function. Every kind
 * value takes the same path in each method.
 */
package app.login;

import androidx.lifecycle.Observer;

import app.database.dao.ActionDispatcher;

import kotlin.jvm.functions.Function1;

import runtime.Supplier;

public final class DelegatingObserver implements Observer, Supplier {
    public final Function1 delegate;

    public final int kind;

    public DelegatingObserver(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;

    }

    @Override
    public final Function1 getDelegate() {
        final Function1 result;
        switch (this.kind) {
        case 0:
        default:
            // The delegate must be an ActionDispatcher; any other Function1 makes this cast, and
            // those below, throw ClassCastException.
            result = (ActionDispatcher)this.delegate;
            break;
        case 1:
            result = (ActionDispatcher)this.delegate;
        }

        return result;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
        case 0:
        default:
            ((ActionDispatcher)this.delegate).invoke(value);
            break;
        case 1:
            ((ActionDispatcher)this.delegate).invoke(value);
        }

    }

    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
        case 0:
        default:
            // kind is ignored for equality, so wrappers with kind 0 and kind 1 around the same
            // dispatcher are equal. hashCode uses the delegate's hash, so equal wrappers hash
            // alike.
            return other instanceof Observer && other instanceof Supplier ? ((ActionDispatcher)this.delegate).equals(((Supplier)other).getDelegate()) : false;
        case 1:
            return other instanceof Observer && other instanceof Supplier ? ((ActionDispatcher)this.delegate).equals(((Supplier)other).getDelegate()) : false;
        }
    }

    @Override
    public final int hashCode() {
        return ((ActionDispatcher)this.delegate).hashCode();
    }
}
