package app.feature;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.contact.ContactUpdateTask;
import model.Contact;
import app.contacts4.ContactRepository;
import app.event.OneShotEvent;

import io.reactivex.Scheduler;

import java.util.ArrayList;

import work.trigger.ErrorReporter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every subscription started here is added to disposables, so clearContacts can dispose all of
 * them at once.
 */
public final class ContactsViewModel extends ViewModel {
    public final ContactRepository repository;
    public final MutableLiveData statusData;
    public final MutableLiveData contactsData;
    public final io.reactivex.disposables.CompositeDisposable disposables;

    public ContactsViewModel(ContactRepository roomContactRepository, FragmentManager supportFragmentManager) {
        Intrinsics.checkNotNullParameter(roomContactRepository, "roomContactRepository");
        // supportFragmentManager is only checked, never stored.
        Intrinsics.checkNotNullParameter(supportFragmentManager, "supportFragmentManager");
        this.repository = roomContactRepository;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.statusData = new MutableLiveData();
        this.contactsData = new MutableLiveData();
    }

    public final void deleteContact(Contact contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        try {
            io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
            ContactRepository contactRepository = this.repository;
            String contactId = contact.getId();
            contactRepository.getClass();
            Intrinsics.checkNotNullParameter(contactId, "contactId");
            ContactUpdateTask updateTask = new ContactUpdateTask(contactRepository, contactId, 3);
            mc.a_2 completable = new uc.b_2(1, updateTask);
            // The same scheduler is used for both subscribing and delivery. loadContacts delivers
            // on lc.b_2.a() instead.
            Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
            uc.e_2 scheduled = completable.Q(scheduler).B(scheduler);
            StateConsumer onSubscribe = new StateConsumer(this, 0);
            rc.a_2 action = rc.c.c;
            mc.a_2 withState = new uc.g(scheduled, onSubscribe, action);
            // After a successful delete, status 4 is posted and the list reloads.
            ActionRunnable onComplete = new ActionRunnable(0, this);
            ErrorLogger onError = ErrorLogger.DEFAULT_LOGGER;
            tc.c observer = new tc.c(onError, onComplete, 0);
            withState.O(observer);
            // The observer is added after subscribing, so clearContacts can still dispose it while
            // the work is pending.
            compositeDisposable.add(observer);
        } catch (Exception e) {
            ErrorReporter.logException(e);
        }
    }

    public final void loadContacts() {
        try {
            // A fresh list per call is shared by the load task and the publishing task, which
            // keeps overlapping loads apart.
            ArrayList contacts = new ArrayList();
            io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
            ContactsLoadTask contactsLoadTask = new ContactsLoadTask(contacts, this);
            uc.e_2 scheduled = new uc.b_2(1, contactsLoadTask).Q(io.reactivex.schedulers.Schedulers.io()).B(lc.b_2.a());
            StateConsumer onSubscribe = new StateConsumer(this, 1);
            rc.a_2 action = rc.c.c;
            mc.a_2 withState = new uc.g(scheduled, onSubscribe, action);
            ContactsLoadTask contactsLoadTask2 = new ContactsLoadTask(this, contacts);
            ErrorLogger onError = ErrorLogger.SECONDARY_LOGGER;
            tc.c observer = new tc.c(onError, contactsLoadTask2, 0);
            withState.O(observer);
            compositeDisposable.add(observer);
        } catch (Exception e) {
            ErrorReporter.logException(e);
        }
    }

    @Override
    public final void onCleared() {
        try {
            clearContacts();
        } catch (Exception e) {
            ErrorReporter.logException(e);
        }
    }

    /**
     * After disposing, both streams receive an event holding null, so observers must accept a null
     * payload.
     */
    public final void clearContacts() {
        try {
            this.disposables.clear();
            this.statusData.setValue(new OneShotEvent(null));
            this.contactsData.setValue(new OneShotEvent(null));
        } catch (Exception e) {
            ErrorReporter.logException(e);
        }
    }
}
