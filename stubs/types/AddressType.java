// Stands in for the contacts library's (contacts-android, not served) postal-address type: each constant
// carries the ContactsContract code app.cursor.LookupFunction maps back to it.
package types;

import android.provider.ContactsContract.CommonDataKinds;

public enum AddressType {
    HOME(CommonDataKinds.StructuredPostal.TYPE_HOME),
    WORK(CommonDataKinds.StructuredPostal.TYPE_WORK),
    OTHER(CommonDataKinds.StructuredPostal.TYPE_OTHER),
    CUSTOM(CommonDataKinds.BaseTypes.TYPE_CUSTOM);

    public static final AddressTypeCompanion Companion = new AddressTypeCompanion();

    public final int value;

    AddressType(int value) {
        this.value = value;
    }
}
