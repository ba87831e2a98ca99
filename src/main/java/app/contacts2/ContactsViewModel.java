/*
 * ViewModel for the contact list that keeps the preference store, a helper queue, two LiveData
 * holders and a contact list. When the ViewModel is cleared it runs refresh, which calls barrier
 * on the queue and then publishes an OneShotEvent with null content on resultLiveData.
 */
package app.contacts2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import work.trigger.Logger2;

import app.contacts4.ContactRepository;

import app.event.OneShotEvent;

import app.verify.PlayServicesHelper;

import service.UserApiService;

import prefs.PreferenceStore;

import checks.Checks;

import java.util.ArrayList;

/* ViewModel for the contact list; holds the preferences, a helper that is reset when the model is
   cleared, two LiveData holders and the contacts list. */
public final class ContactsViewModel extends ViewModel {

    public final PlayServicesHelper queue;
    public final MutableLiveData<OneShotEvent> stateLiveData;
    public final MutableLiveData<OneShotEvent> resultLiveData;
    public final ArrayList<app.model.PhoneContact> contacts;
    public final PreferenceStore preferences;

    public ContactsViewModel(UserApiService httpUserGateway, ContactRepository roomContactRepository, PreferenceStore rxSharedPreferences) {
        Checks.checkNotNullParameter(httpUserGateway, "httpUserGateway");
        Checks.checkNotNullParameter(roomContactRepository, "roomContactRepository");
        Checks.checkNotNullParameter(rxSharedPreferences, "rxSharedPreferences");
        this.preferences = rxSharedPreferences;
        this.queue = new PlayServicesHelper(12);
        this.stateLiveData = new MutableLiveData();
        this.resultLiveData = new MutableLiveData();
        this.contacts = new ArrayList();
    }

    @Override
    public final void onCleared() {
        // Any exception during teardown is logged rather than thrown.
        try {
            refresh();
        } catch (Exception e) {
            Logger2.w(e);
        }
    }

    public final void refresh() {
        try {
            this.queue.barrier();
            // LiveData.setValue must run on the main thread, so refresh has to be called there;
            // observers receive an event whose content is null.
            this.resultLiveData.setValue(new OneShotEvent(null));
        } catch (Exception e) {
            Logger2.w(e);
        }
    }
}
