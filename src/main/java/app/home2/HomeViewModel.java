/*
 * Holds the home screen's live data and the Rx subscriptions that fill it. subscribe posts the
 * current counts of contacts with status 1 and 3, then subscribes to those two contact lists, the
 * location relay and the long-press preference. HomeStreamConsumer of kinds 0 to 3 posts each new
 * value, and all subscriptions go into one CompositeDisposable. reset disposes them and sets most
 * LiveData to events wrapping null; onCleared calls it when the view model is destroyed.
 */
package app.home2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.auth.AccountManager;
import app.contacts4.ContactRepository;
import app.event.OneShotEvent;

import checks.Checks;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import io.reactivex.disposables.CompositeDisposable;

import prefs.PreferenceStore;

import relay.LocationRelay;

import work.trigger.Logger2;

public final class HomeViewModel extends ViewModel {
    public final PreferenceStore prefs;
    public final AccountManager userRepository;
    public final ContactRepository contactRepository;
    /**
     * Collects every subscription made by subscribe, so reset can dispose them together.
     */
    public final CompositeDisposable disposables;
    public final MutableLiveData pendingState;

    public final MutableLiveData alertActive;
    public final MutableLiveData sosCount;
    public final MutableLiveData contactCount;
    public final LocationRelay locationRelay;
    public final MutableLiveData modeState;
    public final MutableLiveData locationState;

    public HomeViewModel(AccountManager userRepository, PreferenceStore rxSharedPreferences, ContactRepository roomContactRepository, LocationRelay locationPublishRelay) {
        super();
        Checks.checkParameterNotNull(userRepository, "userRepository");
        Checks.checkParameterNotNull(rxSharedPreferences, "rxSharedPreferences");
        Checks.checkParameterNotNull(roomContactRepository, "roomContactRepository");
        Checks.checkParameterNotNull(locationPublishRelay, "locationPublishRelay");
        this.userRepository = userRepository;
        this.prefs = rxSharedPreferences;
        this.contactRepository = roomContactRepository;
        this.locationRelay = locationPublishRelay;
        this.disposables = new CompositeDisposable();
        this.alertActive = new MutableLiveData();
        this.pendingState = new MutableLiveData();
        this.sosCount = new MutableLiveData();
        this.contactCount = new MutableLiveData();
        this.modeState = new MutableLiveData();
        this.locationState = new MutableLiveData();
    }

    @Override
    public final void onCleared() {
        try {
            reset();
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
    }

    /**
     * Call once per reset: each call adds a full new set of subscriptions to disposables.
     */
    public final void subscribe() {
        CompositeDisposable compositeDisposable = this.disposables;
        ContactRepository contactRepository = this.contactRepository;
        try {
            // The current count is posted first, so the screen has a value before the stream's
            // first emission; status 3 gets the same treatment below.
            this.sosCount.postValue(new OneShotEvent(Integer.valueOf(contactRepository.getContactsByStatus(1).size())));
            // Both subscribing and observing run on the IO scheduler, so the consumers run off the
            // main thread and must use postValue.
            compositeDisposable.add(contactRepository.observeContactsByStatus(1).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new HomeStreamConsumer(this, 0), ErrorConsumer.ERROR_LOGGER_4));
            compositeDisposable.add(this.locationRelay.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new HomeStreamConsumer(this, 1), ErrorConsumer.ERROR_LOGGER_5));
            this.contactCount.postValue(new OneShotEvent(Integer.valueOf(contactRepository.getContactsByStatus(3).size())));
            compositeDisposable.add(contactRepository.observeContactsByStatus(3).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new HomeStreamConsumer(this, 2), ErrorConsumer.ERROR_LOGGER_6));
            compositeDisposable.add(o1_2.b(this.prefs.getIntegerPreference("SHARED_PREF_LONG_CLICK_ID")).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new HomeStreamConsumer(this, 3), ErrorConsumer.ERROR_LOGGER_7));
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
    }

    public final void reset() {
        try {
            // clear() disposes the subscriptions but, unlike dispose(), leaves the container
            // usable, so subscribe can run again afterwards.
            this.disposables.clear();
            // setValue works only on the main thread. Called from another thread it throws, the
            // catch logs it, and the remaining fields are left as they were.
            this.alertActive.setValue(new OneShotEvent(null));
            this.pendingState.setValue(new OneShotEvent(null));
            this.contactCount.setValue(new OneShotEvent(null));
            this.sosCount.setValue(new OneShotEvent(null));
            this.modeState.setValue(new OneShotEvent(null));
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
    }
}
