/*
 * Creates a single shared instance around the platform RawContacts content URI at class load,
 * checking it is not null and passing it with type 4 to the superclass.
 */
package contacts;

import android.net.Uri;
import android.provider.ContactsContract;

import androidx.fragment.app.l_2;

import checks.Checks;

public final class RawContactsUri extends l_2 {
    public static final RawContactsUri INSTANCE;

    static {
        Uri uri = ContactsContract.RawContacts.CONTENT_URI;
        Checks.checkNotNullExpressionValue(uri, "CONTENT_URI");
        INSTANCE = new RawContactsUri(4, uri);
    }

    public RawContactsUri(int type, Object value) {
        super(type, value);
    }
}
