package app.schema;

/** A field type given by reference (FieldTypes.NULL's ref). */
public final class FieldRef implements FieldType {
    public final String name;

    public FieldRef(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
