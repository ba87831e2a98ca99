// Stands in for the contacts library's (contacts-android, not served) e-mail type: each constant
// carries the ContactsContract code app.cursor.LookupFunction maps back to it.
package types;

import android.provider.ContactsContract.CommonDataKinds;

public enum Kind {
    HOME(CommonDataKinds.Email.TYPE_HOME),
    WORK(CommonDataKinds.Email.TYPE_WORK),
    OTHER(CommonDataKinds.Email.TYPE_OTHER),
    MOBILE(CommonDataKinds.Email.TYPE_MOBILE),
    CUSTOM(CommonDataKinds.BaseTypes.TYPE_CUSTOM);

    public final int value;

    Kind(int value) {
        this.value = value;
    }
}
