// Stands in for the contacts library's (contacts-android, not served) phone-number type: each constant
// carries the ContactsContract code app.cursor.LookupFunction maps back to it.
package types;

import android.provider.ContactsContract.CommonDataKinds;

public enum Mode {
    HOME(CommonDataKinds.Phone.TYPE_HOME),
    MOBILE(CommonDataKinds.Phone.TYPE_MOBILE),
    WORK(CommonDataKinds.Phone.TYPE_WORK),
    OTHER(CommonDataKinds.Phone.TYPE_OTHER),
    MAIN(CommonDataKinds.Phone.TYPE_MAIN),
    CUSTOM(CommonDataKinds.BaseTypes.TYPE_CUSTOM);

    public final int value;

    Mode(int value) {
        this.value = value;
    }
}
