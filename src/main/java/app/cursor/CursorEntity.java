/*
 * Reads values for one cursor row, limited to the fields the caller asked for, and creates the
 * delegate objects that subclasses store as fields. readString is the shared gate: readLong and
 * the boolean, string, date and uri delegates all call it. Its include-or-required check and its
 * null on any failure therefore apply to each of those values.
 */
package app.cursor;

import android.database.Cursor;

import java.util.Set;

import app.bridge.FragmentEventsBinding;
import app.bridge.RecordPasswordBinding;
import app.bridge.TaggedPayload;

import fields.Field;

import function.Function;

import checks.Checks;

import kotlin.text.StringsKt;

public abstract class CursorEntity {

    public final Set includeFields;

    public final Cursor cursor;

    public CursorEntity(Cursor cursor, Set includeFields) {
        super();
        Checks.checkParameter(cursor, "cursor");
        Checks.checkParameter(includeFields, "includeFields");
        this.cursor = cursor;
        this.includeFields = includeFields;
    }

    /**
     * Null when readString gives null or the text is not a whole number in long range; e.g. "42"
     * gives 42 and "4.2" gives null.
     */
    public static Long readLong(CursorEntity cursorEntity, Field field) {
        String value;
        Checks.checkParameter(field, "field");
        value = cursorEntity.readString(field);
        if (value != null) {
            Long parsed = StringsKt.toLongOrNull(value);
            if (parsed != null) {
                return parsed;
            }
        }
        return null;
    }

    public static RecordPasswordBinding listField(ContactEntity entity, Field field, Function function) {
        Checks.checkParameter(field, "field");
        return new RecordPasswordBinding(entity, field, function);
    }

    public final TaggedPayload structField(Field field) {
        Checks.checkParameter(field, "field");
        return new TaggedPayload(this, field);
    }

    public static io.sentry.internal.debugmeta.c objectField(CursorEntity entity, Field field) {
        Checks.checkParameter(field, "field");
        return new io.sentry.internal.debugmeta.c(entity, field);
    }

    public static FragmentEventsBinding entityField(EntityFieldSet fields, Field field) {
        Checks.checkParameter(field, "field");
        return new FragmentEventsBinding(fields, field);
    }

    // Returns null when the field is neither requested nor required, the column is missing or unreadable.
    public final String readString(Field field) {
        Checks.checkParameter(field, "field");
        if (includeFields.contains(field) || field.isRequired()) {
            String columnName;
            columnName = field.columnName();
            Cursor cursor = this.cursor;
            int columnIndex = cursor.getColumnIndex(columnName);

            // getColumnIndex returns -1 for a column absent from the cursor, which skips straight
            // to null.
            if (columnIndex != -1) {
                try {
                    return cursor.getString(columnIndex);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Kind 0 of BooleanFieldDelegate parses the text as an integer flag; stringField below uses
     * kind 1 for the raw text.
     */
    public static BooleanFieldDelegate booleanField(CursorEntity entity, Field field) {
        Checks.checkParameter(field, "field");
        return new BooleanFieldDelegate(entity, field, 0);
    }

    public static BooleanFieldDelegate stringField(CursorEntity entity, Field field) {
        Checks.checkParameter(field, "field");
        return new BooleanFieldDelegate(entity, field, 1);
    }

    /**
     * Kind 0 gives a Date from a positive long; uriField below uses kind 1 for a parsed Uri.
     */
    public static TypedFieldDelegate dateField(CursorEntity entity, Field field) {
        Checks.checkParameter(field, "field");
        return new TypedFieldDelegate(entity, field, 0);
    }

    public static TypedFieldDelegate uriField(CursorEntity entity, Field field) {
        Checks.checkParameter(field, "field");
        return new TypedFieldDelegate(entity, field, 1);
    }
}
