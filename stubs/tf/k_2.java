// Stands in for a kotlin-reflect renderer option (an ObservableProperty delegate) under its
// obfuscated name: a reads its current value.
package tf;

public final class k_2 {
    private final Object value;

    public k_2(Object value) {
        this.value = value;
    }

    /** The option's value; property names the option and thisRef is the options object. */
    public Object a(ee.s_2 property, Object thisRef) {
        return value;
    }
}
