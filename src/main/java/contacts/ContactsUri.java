/*
 * Builds one shared instance around the platform Contacts content URI when the class loads,
 * checking the constant is not null before passing it with type 4 to the superclass.
 */
package contacts;

import android.net.Uri;
import android.provider.ContactsContract;

import androidx.fragment.app.l_2;

import checks.Checks;

public final class ContactsUri extends l_2 {
    public static final ContactsUri INSTANCE;

    static {
        Uri uri = ContactsContract.Contacts.CONTENT_URI;
        Checks.checkNotNullExpressionValue(uri, "CONTENT_URI");
        INSTANCE = new ContactsUri(4, uri);
    }

    public ContactsUri(int type, Object value) {
        super(type, value);
    }
}
