package runtime;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Kotlin runtime's kotlin.jvm.internal.FunctionAdapter (the interface a SAM
 * wrapper around a lambda implements so two wrappers of the same lambda compare equal), under the
 * name DelegatingObserver uses: it hands out the wrapped function.
 */
public interface Supplier {
    Function1 getDelegate();
}
