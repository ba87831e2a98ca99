/** Stands in for the contacts query library's API object (contacts.core Contacts): contactQuery starts a query. */
package sql;

import android.content.ContentResolver;

public final class Database {
    public final ContentResolver resolver;

    public Database(ContentResolver resolver) {
        this.resolver = resolver;
    }

    public SelectQuery contactQuery() {
        return new SelectQuery(resolver);
    }
}
