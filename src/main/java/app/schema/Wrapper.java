package app.schema;

/** Wraps one value; PropertySelector's value selector unwraps it. */
public final class Wrapper {
    public final Object value;

    public Wrapper(Object value) {
        this.value = value;
    }
}
