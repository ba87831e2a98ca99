package app.schema;

/** What PropertySelector's state selector turns a field into: a null field or a required one. */
public enum FieldResult implements FieldType {
    NULL_FIELD, REQUIRED_FIELD
}
