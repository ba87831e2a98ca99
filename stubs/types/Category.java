// Stands in for the contacts library's (contacts-android, not served) event type: each constant
// carries the ContactsContract code app.cursor.LookupFunction maps back to it.
package types;

import android.provider.ContactsContract.CommonDataKinds;

public enum Category {
    ANNIVERSARY(CommonDataKinds.Event.TYPE_ANNIVERSARY),
    OTHER(CommonDataKinds.Event.TYPE_OTHER),
    BIRTHDAY(CommonDataKinds.Event.TYPE_BIRTHDAY),
    CUSTOM(CommonDataKinds.BaseTypes.TYPE_CUSTOM);

    public final int value;

    Category(int value) {
        this.value = value;
    }
}
