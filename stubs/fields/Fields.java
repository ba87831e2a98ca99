// Stands in for the contacts library's field catalogue (contacts.core Fields, not served): the
// ContactsContract data columns the cursor entities in app.cursor read.
package fields;

import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.CommonDataKinds.Website;
import android.provider.ContactsContract.Data;

public final class Fields {
    public static final AddressFields address = new AddressFields();
    public static final WebsiteFields website = new WebsiteFields();

    // The columns every data row carries; they are read even when not asked for.
    public static final ColumnField DataId = new ColumnField(Data._ID, true);
    public static final ColumnField IsPrimary = new ColumnField(Data.IS_PRIMARY, true);
    public static final ColumnField IsSuperPrimary = new ColumnField(Data.IS_SUPER_PRIMARY, true);

    public static final class AddressFields {
        public final AddressField type = new AddressField(StructuredPostal.TYPE);
        public final AddressField label = new AddressField(StructuredPostal.LABEL);
        public final AddressField formattedAddress = new AddressField(StructuredPostal.FORMATTED_ADDRESS);
        public final AddressField street = new AddressField(StructuredPostal.STREET);
        public final AddressField poBox = new AddressField(StructuredPostal.POBOX);
        public final AddressField neighborhood = new AddressField(StructuredPostal.NEIGHBORHOOD);
        public final AddressField city = new AddressField(StructuredPostal.CITY);
        public final AddressField region = new AddressField(StructuredPostal.REGION);
        public final AddressField postcode = new AddressField(StructuredPostal.POSTCODE);
        public final AddressField country = new AddressField(StructuredPostal.COUNTRY);
    }

    public static final class WebsiteFields {
        public final WebsiteField url = new WebsiteField(Website.URL);
    }
}
