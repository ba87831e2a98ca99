package app.cursor;

import fields.Field;

/** Where a field's column text is read from: a cursor entity (see CursorEntity.readString). */
public interface ColumnSource {
    String readString(Field field);
}
