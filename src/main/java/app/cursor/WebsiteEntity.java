/*
 * Exposes a website row's url column as a raw string delegate on top of the contact base class.
 */
package app.cursor;

import android.database.Cursor;

import java.util.Set;

import fields.Fields;

import jvm.PropertyReference;
import jvm.Reflection;

import reflect.Property;

public final class WebsiteEntity extends ContactEntity {

    /**
     * Single property reference, matching the url delegate below.
     */
    public static final Property[] properties = {
        Reflection.factory
            .property(
                new PropertyReference(WebsiteEntity.class, "url", "getUrl()Ljava/lang/String;", 0)
            )
    };

    /**
     * Returns null unless url is included or required and its column exists.
     */
    public final BooleanFieldDelegate urlDelegate = CursorEntity
        .stringField(
            (CursorEntity) this,
            Fields.website.url
        );

    public WebsiteEntity(Cursor cursor, Set includeFields) {
        super(cursor, includeFields);
    }
}
