package app.schema;

/** A field's type as a FieldHolder holds it: a named type, a reference, or a result marker. */
public interface FieldType {
}
