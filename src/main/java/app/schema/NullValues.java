package app.schema;

/** The field type a STRING-typed holder becomes under PropertySelector's holder selector. */
public enum NullValues implements FieldType {
    NULL_VALUE
}
