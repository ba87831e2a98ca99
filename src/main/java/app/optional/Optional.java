/*
 * Serializable base for a value holder; each subclass decides what get() returns.
 */
package app.optional;

import java.io.Serializable;

public abstract class Optional implements Serializable {
    public abstract Object get();
}
