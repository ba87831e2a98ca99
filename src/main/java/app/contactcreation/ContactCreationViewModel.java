package app.contactcreation;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.util.DBUtil;

import app.contacts3.ContactDao;
import app.contacts4.ContactRepository;
import app.event.OneShotEvent;
import app.feature.ActionRunnable;
import app.home.RoomDatabaseAction;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import model.Contact;
import model.User;

import work.trigger.ErrorReporter;

/**
 * Creates a recipient typed by hand into the list the screen was opened for (contactListType,
 * set from the CONTACT_LIST_TYPE_ID extra). statusData carries the ContactCreationState.
 */
public final class ContactCreationViewModel extends ViewModel {
    public final ContactRepository repository;
    public final MutableLiveData statusData;
    public final MutableLiveData contactListType;
    public final CompositeDisposable disposables;

    public ContactCreationViewModel(ContactRepository roomContactRepository, FragmentManager supportFragmentManager) {
        Intrinsics.checkNotNullParameter(roomContactRepository, "roomContactRepository");
        Intrinsics.checkNotNullParameter(supportFragmentManager, "supportFragmentManager");
        this.repository = roomContactRepository;
        this.statusData = new MutableLiveData();
        this.contactListType = new MutableLiveData();
        this.disposables = new CompositeDisposable();
    }

    /**
     * phoneNumber is the E.164 number, or "" when the field held none or a malformed one: then
     * EMPTY_PHONE is posted and nothing is saved. Otherwise the contact is written to the Contact
     * table off the main thread and ActionRunnable variant 1 posts SUCCESS.
     */
    public final void createContact(String firstName, String lastName, String phoneNumber, String email) {
        try {
            if (phoneNumber.isEmpty()) {
                statusData.postValue(new OneShotEvent(ContactCreationState.EMPTY_PHONE));
                return;
            }
            OneShotEvent listType = (OneShotEvent) contactListType.getValue();
            int listTypeId = listType != null && listType.content instanceof Integer ? (Integer) listType.content : 0;
            User user = repository.session.getCurrentUser();
            String userId = user != null && user.getId() != null ? user.getId() : "";
            String name = (firstName + " " + lastName).trim();
            // Typed by hand, so no phone-book id; created into the list, so already selected.
            Contact contact = new Contact(UUID.randomUUID().toString(), null, name, phoneNumber, email, listTypeId, true, userId);
            ContactDao dao = repository.contactDao;
            disposables.add(Completable.fromAction(() -> DBUtil.performBlocking(dao.database, false, true, new RoomDatabaseAction(dao, 4, contact)))
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ActionRunnable(1, this), ErrorReporter::logException));
        } catch (Exception e) {
            ErrorReporter.logException(e);
        }
    }

    @Override
    public final void onCleared() {
        disposables.clear();
    }
}
