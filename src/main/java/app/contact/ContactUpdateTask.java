/*
 * Runs one of four jobs, chosen by kind. Target and payload are cast to types that must match that
 * kind. Kinds 0 and 1 push events to a ContactViewModel. Kind 2 tears down a held subscription and
 * then signals a CompletableEmitter. Any other kind runs a database action for one contact, scoped
 * to the current user's id.
 */
package app.contact;

import model.User;

import app.contacts.AlertType;

import app.contacts3.ContactDao;

import app.event.OneShotEvent;

import app.home.RoomDatabaseAction;

import app.contacts4.ContactRepository;

import io.reactivex.CompletableEmitter;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;

import reactive.Action;

import checks.Checks;
import kotlin.jvm.internal.Ref.ObjectRef;

import work.trigger.Logger2;

public final class ContactUpdateTask implements Action {
    public final int kind;
    public final Object payload;
    public final Object target;

    public ContactUpdateTask(Object obj, Object serializable, int kind) {
        this.kind = kind;
        this.target = obj;
        this.payload = serializable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ContactViewModel contactViewModel = (ContactViewModel) this.target;
                ArrayList arrayList = (ArrayList) this.payload;
                // Cases 0 and 1 both first emit the same fixed-code event on smsFeatureState. Case
                // 0 then sends the list on the second stream, and case 1 reloads contacts for the
                // alert type.
                contactViewModel.smsFeatureState.emit(new OneShotEvent(4));
                contactViewModel.secondSmsFeatureState.emit(new OneShotEvent(arrayList));
                return;
            }
            case 1: {
                ContactViewModel contactViewModel2 = (ContactViewModel) this.target;
                AlertType alertType = (AlertType) this.payload;
                contactViewModel2.smsFeatureState.emit(new OneShotEvent(4));
                contactViewModel2.loadContacts(alertType);
                return;
            }
            case 2: {
                ObjectRef ref = (ObjectRef) this.target;
                CompletableEmitter callback = (CompletableEmitter) this.payload;
                Object disposable = ref.element;
                // Only a subscription that exists and is still live is disposed. A null or already
                // disposed element is skipped, and onComplete runs either way.
                if (disposable != null && !((Disposable) disposable).isDisposed()) {
                    Object disposable2 = ref.element;
                    // The element is read a second time, and checkNotNull rejects that second read
                    // if it is null.
                    Checks.checkNotNull(disposable2);
                    ((Disposable) disposable2).dispose();
                }
                callback.onComplete();
                return;
            }
            default: {
                ContactRepository contactRepository = (ContactRepository) this.target;
                String contactId = (String) this.payload;
                try {
                    User user = contactRepository.session.getCurrentUser();
                    String userId;
                    // A missing user or a user without an id becomes the empty string, so the
                    // action still runs, scoped to that empty id.
                    if (user == null || (userId = user.getId()) == null) {
                        userId = "";
                    }
                    ContactDao contactDao = contactRepository.contactDao;
                    // getClass() throws NullPointerException when contactDao is null, before any
                    // database work starts.
                    contactDao.getClass();
                    Checks.checkParameter(contactId, "contactId");
                    // Room's performBlocking runs the action on the DAO's database as a writable
                    // call inside a transaction, blocking the calling thread until it ends.
                    androidx.room.util.DBUtil.performBlocking(contactDao.database, false, true, new RoomDatabaseAction(contactId, 6, userId));
                } catch (Throwable e2) {
                    Logger2.logThrowable(e2);
                    // Failures are logged, then rethrown. A RuntimeException is rethrown as it is
                    // and any other throwable is wrapped, so the caller still sees the error.
                    throw e2 instanceof RuntimeException ? (RuntimeException) e2 : new RuntimeException(e2);
                }
                return;
            }
        }
    }
}
