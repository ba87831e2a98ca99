package app.schema;

/** Holds one field's type. */
public final class FieldHolder {
    public final FieldType field;

    public FieldHolder(FieldType field) {
        this.field = field;
    }
}
