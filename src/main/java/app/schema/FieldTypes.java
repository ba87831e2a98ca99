package app.schema;

/** The two field types PropertySelector tells apart: STRING, a named type, and NULL, a reference. */
public enum FieldTypes {
    STRING(new NullType("string"), null),
    NULL(null, new FieldRef("null"));

    public final NullType type;
    public final FieldRef ref;

    FieldTypes(NullType type, FieldRef ref) {
        this.type = type;
        this.ref = ref;
    }
}
