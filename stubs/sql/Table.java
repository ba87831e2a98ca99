/** Stands in for the contacts query library's tables (not served): contact, keyed by the contact id. */
package sql;

import android.provider.ContactsContract;

public final class Table {
    public static final Table contact = new Table(new Column(ContactsContract.Data.CONTACT_ID));

    public final Column idColumn;

    public Table(Column idColumn) {
        this.idColumn = idColumn;
    }
}
