// Stands in for the contacts library's data field (contacts.core Field, not served): the column it
// reads and whether it is read even when not requested (app.cursor.CursorEntity).
package fields;

public abstract class Field {
    public abstract String columnName();

    public abstract boolean isRequired();
}
