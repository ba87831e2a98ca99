/**
 * Stands in for the contacts query library's contact query (contacts.core Query, not served): reads
 * the phone's contacts data table, filtered by condition when one is set, and groups the rows into
 * contacts (display name, raw contacts with their phone numbers and e-mails), in contact id order.
 * inverted is the library's profile flag: the phone-contacts query is never one.
 */
package sql;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import contacts.core.entities.Contact;
import contacts.core.entities.RawContact;

public final class SelectQuery {
    public final ContentResolver resolver;
    public Condition condition;
    public boolean inverted;
    public Collection projection;

    public SelectQuery(ContentResolver resolver) {
        this.resolver = resolver;
    }

    public void select(Collection projection) {
        this.projection = projection;
    }

    public List fetch() {
        String[] columns = {Data.CONTACT_ID, Data.RAW_CONTACT_ID, Data.MIMETYPE, Data.DISPLAY_NAME_PRIMARY, Data.DATA1};
        String selection = condition != null ? condition.selection() : null;
        String[] args = condition != null ? condition.selectionArgs() : null;
        Map<Long, String> names = new LinkedHashMap<>();
        Map<Long, Map<Long, List[]>> rawContacts = new LinkedHashMap<>();
        try (Cursor cursor = resolver.query(Data.CONTENT_URI, columns, selection, args, Data.CONTACT_ID)) {
            while (cursor != null && cursor.moveToNext()) {
                long contactId = cursor.getLong(0);
                names.put(contactId, cursor.getString(3));
                Map<Long, List[]> raws = rawContacts.computeIfAbsent(contactId, id -> new LinkedHashMap<>());
                List[] entries = raws.computeIfAbsent(cursor.getLong(1), id -> new List[]{new ArrayList(), new ArrayList()});
                String mimeType = cursor.getString(2);
                if (Phone.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    entries[0].add(new contacts.core.entities.Phone(cursor.getString(4)));
                } else if (Email.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    entries[1].add(new contacts.core.entities.Email(cursor.getString(4)));
                }
            }
        }
        List result = new ArrayList();
        for (Map.Entry<Long, String> contact : names.entrySet()) {
            List raws = new ArrayList();
            for (List[] entries : rawContacts.get(contact.getKey()).values()) {
                raws.add(new RawContact(entries[0], entries[1]));
            }
            result.add(new Contact(contact.getValue(), raws, contact.getKey()));
        }
        return result;
    }
}
