package app.feature;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.t0_2;

import app.contact.ContactUpdateTask;
import app.contact.model.Contact;
import app.contacts4.ContactRepository;
import app.event.OneShotEvent;

import bd.q_2;

import java.util.ArrayList;

import work.trigger.ErrorReporter;

import yd.j_2;

/**
 * Every subscription started here is added to disposables, so clearContacts can dispose all of
 * them at once.
 */
public final class ContactsViewModel extends t0_2 {
    public final ContactRepository repository;
    public final d0_2 statusData;
    public final d0_2 contactsData;
    public final nc.b_2 disposables;

    public ContactsViewModel(ContactRepository roomContactRepository, FragmentManager supportFragmentManager) {
        j_2.f(roomContactRepository, "roomContactRepository");
        // supportFragmentManager is only checked, never stored.
        j_2.f(supportFragmentManager, "supportFragmentManager");
        this.repository = roomContactRepository;
        this.disposables = new nc.b_2(0);
        this.statusData = new d0_2();
        this.contactsData = new d0_2();
    }

    public final void deleteContact(Contact contact) {
        j_2.f(contact, "contact");
        try {
            nc.b_2 compositeDisposable = this.disposables;
            ContactRepository contactRepository = this.repository;
            String contactId = contact.getId();
            contactRepository.getClass();
            j_2.f(contactId, "contactId");
            ContactUpdateTask updateTask = new ContactUpdateTask(contactRepository, contactId, 3);
            mc.a_2 completable = new uc.b_2(1, updateTask);
            // The same scheduler is used for both subscribing and delivery. loadContacts delivers
            // on lc.b_2.a() instead.
            q_2 scheduler = gd.e_2.c_2;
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
            compositeDisposable.a(observer);
        } catch (Exception e) {
            ErrorReporter.logException(e);
        }
    }

    public final void loadContacts() {
        try {
            // A fresh list per call is shared by the load task and the publishing task, which
            // keeps overlapping loads apart.
            ArrayList contacts = new ArrayList();
            nc.b_2 compositeDisposable = this.disposables;
            ContactsLoadTask contactsLoadTask = new ContactsLoadTask(contacts, this);
            uc.e_2 scheduled = new uc.b_2(1, contactsLoadTask).Q(gd.e_2.c_2).B(lc.b_2.a());
            StateConsumer onSubscribe = new StateConsumer(this, 1);
            rc.a_2 action = rc.c.c;
            mc.a_2 withState = new uc.g(scheduled, onSubscribe, action);
            ContactsLoadTask contactsLoadTask2 = new ContactsLoadTask(this, contacts);
            ErrorLogger onError = ErrorLogger.SECONDARY_LOGGER;
            tc.c observer = new tc.c(onError, contactsLoadTask2, 0);
            withState.O(observer);
            compositeDisposable.a(observer);
        } catch (Exception e) {
            ErrorReporter.logException(e);
        }
    }

    @Override
    public final void b() {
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
            this.disposables.b();
            this.statusData.j(new OneShotEvent(null));
            this.contactsData.j(new OneShotEvent(null));
        } catch (Exception e) {
            ErrorReporter.logException(e);
        }
    }
}
