/*
 * Converts one cursor field of its owning entity into a Date or a Uri on each getValue call,
 * reading the text through the entity.
 */
package app.cursor;

import android.net.Uri;

import java.util.Date;

import fields.Field;

import checks.Checks;

import reflect.Property;

// Kind 0 reads the column as a timestamp date, kind 1 as a Uri.
public final class TypedFieldDelegate {

    public final Field field;

    public final CursorEntity entity;

    public final int kind;

    /**
     * Both branches store the same state; only getValue depends on kind.
     */
    public TypedFieldDelegate(CursorEntity entity, Field field, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                Checks.checkParameter(field, "field");
                this.entity = entity;
                this.field = field;
                return;
            default:
                Checks.checkParameter(field, "field");
                this.entity = entity;
                this.field = field;
                return;
        }
    }

    public final Object getValue(Property property, Object thisRef) {
        switch (kind) {
        case 0:
            Checks.checkParameter(property, "property");
            Field field = this.field;
            Checks.checkParameter(field, "field");
            // Only positive values become a Date, taken as milliseconds since the epoch; e.g.
            // "1000" gives one second past the epoch, while "0", "-5" or non-numeric text give
            // null.
            Long longValue = CursorEntity.readLong(entity, field);
            if (longValue != null && longValue > 0) {
                return new Date(longValue);
            }
            return null;
        default:
            Checks.checkParameter(property, "property");
            Field field1 = this.field;
            Checks.checkParameter(field1, "field");
            String value = entity.readString(field1);
            // A null column value stays null instead of being parsed.
            return value != null ? Uri.parse(value) : null;
        }
    }
}
