// Stands in for the contacts library's data field (contacts.core Field, not served): the column it
// reads and whether it is read even when not requested (app.cursor.CursorEntity). It is the field
// schema.CursorField names too (io.sentry.internal.debugmeta.c kind 2).
package fields;

public abstract class Field extends schema.CursorField {
    public abstract String columnName();

    public abstract boolean isRequired();
}
