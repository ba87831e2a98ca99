/*
 * Adapts a Kotlin Function1 into a LiveData Observer that also exposes the function through
 * Supplier. Every kind value takes the same path in each method, so kind never changes behavior.
 * onChanged passes each value to the function unchanged. equals and hashCode depend only on the
 * wrapped function, so two wrappers around the same function are equal and hash alike even when
 * their kinds differ.
 */
package app.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import app.runtime.Supplier;

public final class SourceObserver implements Observer, Supplier {
    public final int kind;
    public final Function1 source;

    public SourceObserver(Function1 observable, int i) {
        this.kind = i;
        this.source = observable;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.source.invoke(obj);
                return;
            case 1:
                this.source.invoke(obj);
                return;
            case 2:
                this.source.invoke(obj);
                return;
            default:
                this.source.invoke(obj);
                return;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Observer) || !(obj instanceof Supplier)) {
                    return false;
                }
                // Equality is decided by the wrapped function's own equals against the other
                // side's getSource().
                return this.source.equals(((Supplier) obj).getSource());
            case 1:
                if (!(obj instanceof Observer) || !(obj instanceof Supplier)) {
                    return false;
                }
                return this.source.equals(((Supplier) obj).getSource());
            case 2:
                if (!(obj instanceof Observer) || !(obj instanceof Supplier)) {
                    return false;
                }
                return this.source.equals(((Supplier) obj).getSource());
            default:
                if (!(obj instanceof Observer) || !(obj instanceof Supplier)) {
                    return false;
                }
                return this.source.equals(((Supplier) obj).getSource());
        }
    }

    @Override // app.runtime.Supplier
    public final Function1 getSource() {
        switch (this.kind) {
            case 0:
                return this.source;
            case 1:
                return this.source;
            case 2:
                return this.source;
            default:
                return this.source;
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.source.hashCode();
            case 1:
                return this.source.hashCode();
            case 2:
                return this.source.hashCode();
            default:
                return this.source.hashCode();
        }
    }
}
