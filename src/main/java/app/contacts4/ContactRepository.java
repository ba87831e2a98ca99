/*
 * Reads and prepares the current user's contacts in the Room database. Both query methods first
 * run uploadPendingUpdates, which stamps the signed-in user's id onto a set of stored contacts and
 * writes each one back. They then query contacts for the given status and that user id.
 * getContactsByStatus blocks until the list is loaded, while observeContactsByStatus returns an
 * Observable tied to the Contact table.
 */
package app.contacts4;

import android.app.Application;

import app.auth.AccountManager;
import checks.Checks;
import model.Contact;
import app.contacts2.QueryMapper;
import app.contacts3.ContactDao;
import app.contacts3.ContactListLoader;
import app.home.RoomDatabaseAction;
import roomrx.RoomObservables;
import model.User;
import io.reactivex.Observable;

import androidx.room.util.DBUtil;

import java.util.List;

import work.trigger.Logger2;

public final class ContactRepository {
    public final Application context;
    public final ContactDao contactDao;
    public final AccountManager session;

    public ContactRepository(Application application, ContactDao contactDatabaseDao, AccountManager accountManager) {
        Checks.checkParameterNotNull(contactDatabaseDao, "contactDatabaseDao");
        this.context = application;
        this.contactDao = contactDatabaseDao;
        this.session = accountManager;
    }

    public final List getContactsByStatus(int i) {
        uploadPendingUpdates();
        User currentUser = session.getCurrentUser();
        String userId = currentUser != null ? currentUser.getId() : null;
        ContactDao dao = this.contactDao;
        // With no signed-in user the query runs with an empty id, the same value the stamping step
        // writes.
        String str = userId == null ? "" : userId;
        // Runs the loader synchronously on the calling thread as a read and returns once the list
        // is ready.
        return (List) DBUtil.performBlocking(dao.database, true, false, new ContactListLoader(i, 1, str));
    }

    public final Observable observeContactsByStatus(int i) {
        uploadPendingUpdates();
        User currentUser = session.getCurrentUser();
        String userId = currentUser != null ? currentUser.getId() : null;
        ContactDao dao = this.contactDao;
        String str = userId == null ? "" : userId;
        dao.getClass();
        // The user id is captured now, so a later sign-in does not change what the returned
        // Observable queries.
        return RoomObservables.create(dao.database, new String[]{"Contact"}, new ContactListLoader(i, 0, str));
    }

    public final void uploadPendingUpdates() {
        ContactDao dao = this.contactDao;
        try {
            User currentUser = session.getCurrentUser();
            String userId = currentUser != null ? currentUser.getId() : null;
            String str = userId == null ? "" : userId;
            // Each contact returned by the query is written back separately in its own
            // transaction; a failing one is logged and the rest still run.
            for (Contact contact : (List<Contact>) DBUtil.performBlocking(dao.database, true, false, new QueryMapper(11))) {
                try {
                    contact.setUserId(str);
                    DBUtil.performBlocking(dao.database, false, true, new RoomDatabaseAction(dao, 4, contact));
                } catch (Exception e2) {
                    Logger2.log(e2);
                }
            }
        } catch (Exception e) {
            Logger2.log(e);
        }
    }
}
