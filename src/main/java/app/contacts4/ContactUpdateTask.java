/*
 * Background task that sets one status and the signed-in user's id on a batch of contacts, then
 * saves them in a single database write. The Contact objects passed in are changed in place and
 * then collected into a new list for that write.
 */
package app.contacts4;

import kotlin.collections.CollectionsKt;
import model.Contact;
import app.contacts3.ContactDao;
import app.home.RoomDatabaseAction;
import app.tasks.BackgroundAction;
import model.User;

import androidx.room.util.DBUtil;

import java.util.ArrayList;

import work.trigger.Logger2;

public final class ContactUpdateTask implements BackgroundAction {
    public final ArrayList<Contact> contacts;
    public final ContactRepository repository;
    public final int status;

    public ContactUpdateTask(ContactRepository contactRepository, ArrayList<Contact> arrayList, int i) {
        this.repository = contactRepository;
        this.contacts = arrayList;
        this.status = i;
    }

    @Override
    public final void run() {
        ContactRepository contactRepository = this.repository;
        Iterable<Contact> iterable = this.contacts;
        int i = this.status;
        try {
            User currentUser = contactRepository.session.getCurrentUser();
            String userId = currentUser != null ? currentUser.getId() : null;
            ContactDao contactDao = contactRepository.contactDao;
            // collectionSizeOrDefault gives the batch size when the input is a Collection, so the
            // list is presized to fit, and 10 otherwise.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Contact contact : iterable) {
                contact.setStatus(i);
                // With no signed-in user an empty id is stored rather than null.
                contact.setUserId(userId == null ? "" : userId);
                arrayList.add(contact);
            }
            contactDao.getClass();
            // One blocking write in a transaction covers the whole batch; an empty batch still
            // makes the call with an empty list.
            DBUtil.performBlocking(contactDao.database, false, true, new RoomDatabaseAction(contactDao, 5, arrayList));
        } catch (Throwable throwable) {
            Logger2.logThrowable(throwable);
        }
    }
}
