/*
 * Backs the contact-picker screen: it loads contacts on the io scheduler, keeps the list of
 * selected contacts, enforces the selection cap, and hands the final selection to the repository.
 * Each public method builds a reactive source, subscribes an ErrorAwareObserver with its own
 * ErrorHandlers entry, and adds that subscription to disposables. Results reach the UI only
 * through the LiveData fields. clear(), which onCleared also calls, drops pending work and resets
 * every field to an event with null content.
 */
package app.contacts;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.bluetooth.setup.StopListeningTask;
import app.contacts4.ContactRepository;
import app.contacts4.ContactUpdateTask;
import io.reactivex.disposables.CompositeDisposable;
import app.errors.ErrorMappers;
import app.event.OneShotEvent;
import model.Contact;
import app.observers.ErrorAwareObserver;
import checks.Checks;
import app.runtime.ListRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.sources.ErrorFallbackSource;
import app.sources.FunctionSource;
import app.contact.ContactsTask;
import io.reactivex.schedulers.Schedulers;
import app.sources.ReactiveSource;

import work.trigger.Logger2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Each state field is a MutableLiveData whose values are wrapped in OneShotEvent. Every subscription started
 * here goes into disposables, so clear() can drop the work that is still pending.
 */
public final class ContactsViewModel extends ViewModel {

    /**
     * Read only by loadMessages, which passes it to ContactUpdateTask together with the current
     * selection.
     */
    public final ContactRepository contactRepository;

    public final FragmentManager fragmentManager;

    public final MutableLiveData contactsState;

    public final MutableLiveData saveState;

    /**
     * Holds an ArrayList of Contact; readers treat a missing event or null content as an empty
     * selection.
     */
    public final MutableLiveData selectedContacts;

    public final CompositeDisposable disposables;

    /**
     * Receives an event with TRUE whenever an add is refused because five contacts are already
     * selected.
     */
    public final MutableLiveData limitReached;

    /**
     * Holds an Integer; loadMessages uses 0 when no event or null content is present.
     */
    public final MutableLiveData sourceType;

    public ContactsViewModel(ContactRepository roomContactRepository, FragmentManager supportFragmentManager) {
        // Both checks run before any field is assigned, so a null argument fails before any
        // LiveData or CompositeDisposable is created.
        Checks.checkParameterIsNotNull(roomContactRepository, "roomContactRepository");
        Checks.checkParameterIsNotNull(supportFragmentManager, "supportFragmentManager");
        this.contactRepository = roomContactRepository;
        this.fragmentManager = supportFragmentManager;
        this.contactsState = new MutableLiveData();
        this.saveState = new MutableLiveData();
        this.selectedContacts = new MutableLiveData();
        this.disposables = new CompositeDisposable();
        this.limitReached = new MutableLiveData();
        this.sourceType = new MutableLiveData();
    }

    @Override
    public final void onCleared() {
        // Any exception from clear() is logged and not rethrown, so the ViewModel teardown always
        // completes.
        try {
            clear();
        }
        catch (Exception e) {
            Logger2.w(e);
        }
    }

    public final void loadContacts() {
        try {
            // The same list instance goes to both the source function (mode 2) and the observer
            // function (mode 3), so both work on one shared list for this load.
            ArrayList contacts = new ArrayList();
            CompositeDisposable disposables2 = this.disposables;
            // observeOn and subscribeOn both use io, so the observer callback also runs off the
            // main thread.
            ReactiveSource source = new FunctionSource(1, new ContactsFunction(contacts, this, 2)).observeOn(Schedulers.io()).subscribeOn(Schedulers.io());
            ContactsFunction contactsFunction = new ContactsFunction(this, contacts, 3);
            ErrorHandlers errorHandler = ErrorHandlers.loadContacts;
            ErrorAwareObserver subscription = new ErrorAwareObserver(errorHandler, contactsFunction, 0);
            source.subscribeObserver(subscription);
            // Registering the subscription lets clear() cancel a load that is still running.
            disposables2.add(subscription);
        }
        catch (Exception e) {
            Logger2.w(e);
        }
    }

    public final void loadAllContacts() {
        try {
            ArrayList contacts = new ArrayList();
            CompositeDisposable disposables2 = this.disposables;
            // Same pattern as loadContacts, but it uses modes 0 and 1 and wraps the source in
            // ErrorFallbackSource with SplashscreenViewModel(this, 0) and ErrorMappers.DEFAULT.
            ReactiveSource source = new ErrorFallbackSource(new FunctionSource(1, new ContactsFunction(contacts, this, 0)).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()), new SplashscreenViewModel(this, 0), ErrorMappers.DEFAULT);
            ContactsFunction contactsFunction = new ContactsFunction(this, contacts, 1);
            ErrorHandlers errorHandler = ErrorHandlers.loadAllContacts;
            ErrorAwareObserver subscription = new ErrorAwareObserver(errorHandler, contactsFunction, 0);
            source.subscribeObserver(subscription);
            disposables2.add(subscription);
        }
        catch (Exception e) {
            Logger2.w(e);
        }
    }

    /**
     * Selections are matched by contact id. A contact that is already selected is removed whatever
     * addIfAbsent says. A new one is added only when addIfAbsent is true and fewer than five are
     * selected. The add itself happens asynchronously through ContactsTask and
     * ContactToggleConsumer.
     */
    public final void toggleContact(Contact contact, boolean addIfAbsent) {
        MutableLiveData selectedContacts = this.selectedContacts;
        Checks.checkParameterIsNotNull(contact, "contact");
        try {
            ListRef selectedRef = new ListRef();
            OneShotEvent currentEvent = (OneShotEvent) selectedContacts.getValue();
            ArrayList current;
            // Falls back to an empty list so the size check below never sees null. Otherwise
            // selectedRef points at the same list object the LiveData holds.
            if (currentEvent == null || (current = (ArrayList) currentEvent.content) == null) {
                current = new ArrayList();
            }
            selectedRef.value = current;
            OneShotEvent selectedEvent = (OneShotEvent) selectedContacts.getValue();
            if (selectedEvent != null) {
                ArrayList selected = (ArrayList) selectedEvent.content;
                if (selected != null && !selected.isEmpty()) {
                    Iterator iterator = selected.iterator();
                    while (iterator.hasNext()) {
                        // Comparing ids rather than objects means a different Contact instance
                        // with the same id still counts as selected.
                        if (Checks.areEqual(((Contact) iterator.next()).getId(), contact.getId())) {
                            // Already selected: remove it from the selection
                            ArrayList remaining = new ArrayList();
                            // Drops every entry with that id, not just the first. For example, a
                            // selection of [A(id 1), B(id 2), A'(id 1)] toggled with id 1 becomes
                            // [B].
                            for (Object item : (Iterable) selectedRef.value) {
                                if (!Checks.areEqual(((Contact) item).getId(), contact.getId())) {
                                    remaining.add(item);
                                }
                            }
                            selectedRef.value = remaining;
                            // Posts a new list instance rather than changing the old one, then
                            // reloads contacts so the list view reflects the removal.
                            selectedContacts.postValue(new OneShotEvent(remaining));
                            loadContacts();
                            return;
                        }
                    }
                }
            }
            // An unselected contact with addIfAbsent false leaves the selection unchanged and
            // triggers no reload.
            if (!addIfAbsent) {
                return;
            }
            // At most five contacts can be selected
            if (((ArrayList) selectedRef.value).size() >= 5) {
                this.limitReached.postValue(new OneShotEvent(Boolean.TRUE));
                loadContacts();
                return;
            }
            // resultRef is shared by ContactsTask, which runs on io, and ContactToggleConsumer,
            // which receives the result together with the selection snapshot in selectedRef.
            ObjectRef resultRef = new ObjectRef();
            CompositeDisposable disposables2 = this.disposables;
            ReactiveSource source = new ErrorFallbackSource(new FunctionSource(1, new ContactsTask(resultRef, this, contact, 1)).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()), new SplashscreenViewModel(this, 1), ErrorMappers.DEFAULT);
            ContactToggleConsumer toggleConsumer = new ContactToggleConsumer(this, resultRef, contact, selectedRef);
            ErrorHandlers errorHandler = ErrorHandlers.toggleContact;
            ErrorAwareObserver subscription = new ErrorAwareObserver(errorHandler, toggleConsumer, 0);
            source.subscribeObserver(subscription);
            disposables2.add(subscription);
        }
        catch (Exception e) {
            Logger2.w(e);
        }
    }

    public final void clear() {
        try {
            // CompositeDisposable.clear() disposes current subscriptions but leaves the container
            // usable, so later load calls can still add to it.
            this.disposables.clear();
            // setValue must be called on the main thread; if it is called elsewhere, the exception
            // is caught and logged below.
            this.contactsState.setValue(new OneShotEvent(null));
            this.saveState.setValue(new OneShotEvent(null));
            this.selectedContacts.setValue(new OneShotEvent(null));
            this.limitReached.setValue(new OneShotEvent(null));
            this.sourceType.setValue(new OneShotEvent(null));
        }
        catch (Exception e) {
            Logger2.w(e);
        }
    }

    /**
     * Sends the current selection and source type to ContactUpdateTask on io; the result goes to
     * StopListeningTask(1).
     */
    public final void loadMessages() {
        try {
            CompositeDisposable disposables2 = this.disposables;
            ContactRepository repository = this.contactRepository;
            OneShotEvent selectedEvent = (OneShotEvent) this.selectedContacts.getValue();
            ArrayList selected;
            if (selectedEvent == null || (selected = (ArrayList) selectedEvent.content) == null) {
                selected = new ArrayList();
            }
            OneShotEvent sourceEvent = (OneShotEvent) this.sourceType.getValue();
            Integer type;
            int sourceTypeValue;
            // For example, if sourceType was never set, or was reset by clear(), the task receives
            // type 0.
            if (sourceEvent != null && (type = (Integer) sourceEvent.content) != null) {
                sourceTypeValue = type;
            } else {
                sourceTypeValue = 0;
            }
            ReactiveSource source = new FunctionSource(1, new ContactUpdateTask(repository, selected, sourceTypeValue)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
            StopListeningTask loginViewModel2 = new StopListeningTask(1);
            ErrorHandlers errorHandler = ErrorHandlers.loadMessages;
            ErrorAwareObserver subscription = new ErrorAwareObserver(errorHandler, loginViewModel2, 0);
            source.subscribeObserver(subscription);
            disposables2.add(subscription);
        }
        catch (Exception e) {
            Logger2.w(e);
        }
    }
}
