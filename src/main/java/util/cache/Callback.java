/*
 * Single-method callback that takes one untyped argument; implementers decide what accept does
 * with it.
 */
package util.cache;

public interface Callback {
    void accept(Object argument);
}
