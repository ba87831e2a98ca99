package encoding;

/**
 * Stand-in for firebase-encoders' FieldDescriptor as json.encoding reads it: the field's name.
 */
public final class FieldKey {
    public final String name;

    public FieldKey(String name) {
        this.name = name;
    }
}
