package app.schema;

/** A named field type (FieldTypes.STRING's type). */
public final class NullType implements FieldType {
    public final String name;

    public NullType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
