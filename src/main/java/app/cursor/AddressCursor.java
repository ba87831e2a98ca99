/*
 * Exposes the columns of a postal-address row as delegates that read the cursor held by the base
 * class on demand. The type field maps the stored integer to an AddressType through a function
 * reference. Each remaining field is a string-kind delegate that returns the raw column text
 * through CursorEntity.readString, so it yields null unless the field is in includeFields or
 * marked required and its column exists.
 */
package app.cursor;

import android.database.Cursor;

import java.util.Set;

import app.bridge.RecordPasswordBinding;

import fields.Fields;

import function.Function;

import jvm.PropertyReference;
import jvm.Reflection;

import reflect.Property;

import types.AddressType;
import types.AddressTypeCompanion;

public final class AddressCursor extends ContactEntity {

    /**
     * Property references in the same order as the delegate fields below, index 0 for type through
     * index 9 for country; keep the two aligned when adding or reordering fields.
     */
    public static final Property[] properties = {
        Reflection.factory
            .property(new PropertyReference(AddressCursor.class, "type", "getType()Lcontacts/core/entities/AddressEntity$Type;", 0)),
        PropertyFactory
            .create(AddressCursor.class, "label", "getLabel()Ljava/lang/String;", 0, Reflection.factory),
        PropertyFactory
            .create(AddressCursor.class, "formattedAddress", "getFormattedAddress()Ljava/lang/String;", 0, Reflection.factory),
        PropertyFactory
            .create(AddressCursor.class, "street", "getStreet()Ljava/lang/String;", 0, Reflection.factory),
        PropertyFactory
            .create(AddressCursor.class, "poBox", "getPoBox()Ljava/lang/String;", 0, Reflection.factory),
        PropertyFactory
            .create(AddressCursor.class, "neighborhood", "getNeighborhood()Ljava/lang/String;", 0, Reflection.factory),
        PropertyFactory
            .create(AddressCursor.class, "city", "getCity()Ljava/lang/String;", 0, Reflection.factory),
        PropertyFactory
            .create(AddressCursor.class, "region", "getRegion()Ljava/lang/String;", 0, Reflection.factory),
        PropertyFactory
            .create(AddressCursor.class, "postcode", "getPostcode()Ljava/lang/String;", 0, Reflection.factory),
        PropertyFactory
            .create(AddressCursor.class, "country", "getCountry()Ljava/lang/String;", 0, Reflection.factory)
    };

    /**
     * Lookup type 0 selects the AddressType scan in LookupFunction: an integer code returns the
     * constant with that value, while a null or unmatched code returns null.
     */
    public final RecordPasswordBinding type = CursorEntity
        .listField(
            this,
            Fields
                .address.type,
            (Function) new LookupFunction(
                1,
                AddressType.Companion,
                AddressTypeCompanion.class,
                "fromValue",
                "fromValue(Ljava/lang/Integer;)Lcontacts/core/entities/AddressEntity$Type;",
                0,
                0,
                0
            )
        );

    /**
     * Kind 1 delegate: returns the column string as is, or null when readString yields null; the
     * same holds for each string field below.
     */
    public final BooleanFieldDelegate label = CursorEntity
        .stringField(
            (CursorEntity) this,
            Fields
                .address.label
        );

    public final BooleanFieldDelegate formattedAddress = CursorEntity
        .stringField(
            (CursorEntity) this,
            Fields
                .address.formattedAddress
        );

    public final BooleanFieldDelegate street = CursorEntity
        .stringField(
            (CursorEntity) this,
            Fields
                .address.street
        );

    public final BooleanFieldDelegate poBox = CursorEntity
        .stringField(
            (CursorEntity) this,
            Fields
                .address.poBox
        );

    public final BooleanFieldDelegate neighborhood = CursorEntity
        .stringField(
            (CursorEntity) this,
            Fields
                .address.neighborhood
        );

    public final BooleanFieldDelegate city = CursorEntity
        .stringField(
            (CursorEntity) this,
            Fields
                .address.city
        );

    public final BooleanFieldDelegate region = CursorEntity
        .stringField(
            (CursorEntity) this,
            Fields
                .address.region
        );

    public final BooleanFieldDelegate postcode = CursorEntity
        .stringField(
            (CursorEntity) this,
            Fields
                .address.postcode
        );

    public final BooleanFieldDelegate country = CursorEntity
        .stringField(
            (CursorEntity) this,
            Fields
                .address.country
        );

    /**
     * Field initializers run after the base constructors, so the cursor, includeFields and the
     * base field set are already in place when the delegates capture this.
     */
    public AddressCursor(Cursor cursor, Set includeFields) {
        super(cursor, includeFields);
    }
}
