/*
 * Reads one cursor field for its owning entity on each getValue call, either as a tri-state
 * Boolean or as a raw string, depending on kind.
 */
package app.cursor;

import fields.Field;

import checks.Checks;

import reflect.Property;

import kotlin.text.StringsKt;

// Kind 0 reads the column as a boolean ("1" is true), kind 1 returns the raw string.
public final class BooleanFieldDelegate {

    public final Field field;

    public final CursorEntity entity;

    public final int kind;

    /**
     * Both branches store the same state; only getValue behaves differently by kind.
     */
    public BooleanFieldDelegate(CursorEntity entity, Field field, int kind) {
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
            String readString = entity.readString(field);
            Boolean missing = null;
            // Non-numeric text and a missing value both give null, and any integer other than 1
            // gives false; e.g. "0" and "2" give false, "yes" gives null.
            Number num = readString != null ? StringsKt.toIntOrNull(readString) : null;
            if (num != null) {
                return Boolean.valueOf(num.intValue() == 1);
            }
            return missing;
        default:
            // thisRef is checked, but the value is read from the stored entity, not from thisRef.
            Checks.checkParameter((CursorEntity) thisRef, "thisRef");
            Checks.checkParameter(property, "property");
            return entity.readString(this.field);
        }
    }
}
