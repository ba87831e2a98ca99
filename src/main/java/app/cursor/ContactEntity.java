/*
 * Base for contact data rows that, besides the cursor reading inherited from CursorEntity, builds
 * an EntityFieldSet over the same cursor and field set and reads a long and two flags from it.
 */
package app.cursor;

import android.database.Cursor;

import java.util.Set;

import checks.Checks;

public abstract class ContactEntity extends CursorEntity {

    public final EntityFieldSet fields;

    public ContactEntity(Cursor cursor, Set includeFields) {
        super(cursor, includeFields);
        Checks.checkParameter(cursor, "cursor");
        Checks.checkParameter(includeFields, "includeFields");
        fields = new EntityFieldSet(cursor, includeFields);
    }

    public final long getLongValue() {
        EntityFieldSet fields = this.fields;
        // Unboxing throws NullPointerException if the delegate returns null; the two flag getters
        // below behave the same.
        return ((Number) fields.longDelegate.getValue(EntityFieldSet.properties[0], fields)).longValue();
    }

    public final boolean isFirstFlag() {
        EntityFieldSet fields = this.fields;
        return (Boolean) fields.firstFlagDelegate.getFlag(EntityFieldSet.properties[3], fields);
    }

    public final boolean isSecondFlag() {
        EntityFieldSet fields = this.fields;
        return (Boolean) fields.secondFlagDelegate.getFlag(EntityFieldSet.properties[4], fields);
    }

}
