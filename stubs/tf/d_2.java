// Stands in for a kotlin-reflect renderer lambda under its obfuscated name: u renders each delegated
// constructor parameter as "" (TaggedDispatcher's ": this(...)").
package tf;

import kotlin.jvm.functions.Function1;

public final class d_2 {
    public static final Function1<Object, String> u = parameter -> "";

    private d_2() {
    }
}
