/** Stands in for the contacts query library's entry point (contacts.core Contacts(context), not served). */
package storage;

import android.content.Context;

import sql.Database;

public final class FileUtils {
    public static Database database(Context context) {
        return new Database(context.getContentResolver());
    }
}
