// Stands in for sentry's EmptyObjectQueue under its obfuscated name: a queue that keeps nothing.
package io.sentry.cache.tape;

public final class b_2 extends f {
    public b_2() {
        super(ObjectQueue.createEmpty());
    }
}
