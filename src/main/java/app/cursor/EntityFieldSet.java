package app.cursor;

import android.database.Cursor;

import java.util.Set;

import app.bridge.FragmentEventsBinding;
import app.bridge.TaggedPayload;

import fields.Fields;

import jvm.PropertyReference;
import jvm.Reflection;

import reflect.Property;

/**
 * The columns every data row shares, read from the row's cursor: the data id (-1 when absent) and
 * the primary / super-primary flags (false when absent). properties lists dataId, rawContactId,
 * contactId, isPrimary and isSuperPrimary in that order.
 */
public final class EntityFieldSet extends CursorEntity implements ColumnSource {

    public static final Property[] properties = {
        Reflection.factory.property(new PropertyReference(EntityFieldSet.class, "dataId", "getDataId()J", 0)),
        PropertyFactory.create(EntityFieldSet.class, "rawContactId", "getRawContactId()J", 0, Reflection.factory),
        PropertyFactory.create(EntityFieldSet.class, "contactId", "getContactId()J", 0, Reflection.factory),
        PropertyFactory.create(EntityFieldSet.class, "isPrimary", "isPrimary()Z", 0, Reflection.factory),
        PropertyFactory.create(EntityFieldSet.class, "isSuperPrimary", "isSuperPrimary()Z", 0, Reflection.factory)
    };

    public final TaggedPayload longDelegate = structField(Fields.DataId);

    public final FragmentEventsBinding firstFlagDelegate = CursorEntity.entityField(this, Fields.IsPrimary);

    public final FragmentEventsBinding secondFlagDelegate = CursorEntity.entityField(this, Fields.IsSuperPrimary);

    public EntityFieldSet(Cursor cursor, Set includeFields) {
        super(cursor, includeFields);
    }
}
