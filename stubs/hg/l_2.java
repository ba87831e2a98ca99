// Stands in for kotlin-reflect's LockBasedStorageManager under its obfuscated name: c wraps a
// function so each argument's result is computed once.
package hg;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public class l_2 {
    public final String debugText;

    public l_2(String debugText) {
        this.debugText = debugText;
    }

    public Function1 c(Function1 compute) {
        ConcurrentHashMap results = new ConcurrentHashMap();
        return argument -> results.computeIfAbsent(argument, compute::invoke);
    }
}
