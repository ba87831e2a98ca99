/*
 * Holds one shared instance wrapping the platform Data content URI. It is created at class load
 * after a not-null check and passed with type 4 to the superclass.
 */
package contacts;

import android.net.Uri;
import android.provider.ContactsContract;

import androidx.fragment.app.l_2;

import checks.Checks;

public final class DataUri extends l_2 {
    public static final DataUri INSTANCE;

    static {
        Uri uri = ContactsContract.Data.CONTENT_URI;
        Checks.checkNotNullExpressionValue(uri, "CONTENT_URI");
        INSTANCE = new DataUri(4, uri);
    }

    public DataUri(int type, Object value) {
        super(type, value);
    }
}
