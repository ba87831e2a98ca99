package app.home2;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.t0_2;

import app.auth.AccountManager;
import app.contacts.AlertType;
import app.contacts4.ContactRepository;
import app.event.OneShotEvent;

import checks.Checks;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import nc.b_2;

import preferences.PreferenceStore;

import relay.LocationRelay;

import work.trigger.Logger2;

/**
 * Holds home screen state. subscribe() starts the streams and reset() stops them.
 */
public final class HomeViewModel extends t0_2 {
    public final PreferenceStore prefs;
    public final AccountManager userRepository;
    public final ContactRepository contactRepository;
    public final b_2 disposables;
    public final d0_2 pendingState;

    public final d0_2 alertActive;
    public final d0_2 sosCount;
    public final d0_2 contactCount;
    public final LocationRelay locationRelay;
    public final d0_2 modeState;
    public final d0_2 locationState;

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
        this.disposables = new b_2(0);
        this.alertActive = new d0_2();
        this.pendingState = new d0_2();
        this.sosCount = new d0_2();
        this.contactCount = new d0_2();
        this.modeState = new d0_2();
        this.locationState = new d0_2();
    }

    /**
     * Any exception from reset is logged here rather than rethrown.
     */
    @Override
    public final void b() {
        try {
            reset();
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
    }

    /**
     * Each call registers four new subscriptions. Calling it twice without reset() in between
     * leaves duplicate consumers.
     */
    public final void subscribe() {
        b_2 compositeDisposable = this.disposables;
        ContactRepository contactRepository = this.contactRepository;
        try {
            AlertType alertType = AlertType.VIEW_DETAIL_SMS_ACTIVITY;
            // The status-1 count is pushed synchronously before its stream is subscribed, so
            // observers have a value before the first emission.
            this.sosCount.g(new OneShotEvent(Integer.valueOf(contactRepository.getContactsByStatus(1).size())));
            compositeDisposable.a(contactRepository.observeContactsByStatus(1).subscribeOn(gd.e_2.c_2).observeOn(gd.e_2.c_2).subscribe(new HomeStreamConsumer(this, 0), ErrorConsumer.ERROR_LOGGER_4));
            compositeDisposable.a(this.locationRelay.subscribeOn(gd.e_2.c_2).observeOn(gd.e_2.c_2).subscribe(new HomeStreamConsumer(this, 1), ErrorConsumer.ERROR_LOGGER_5));
            // Status 3 feeds contactCount the same way status 1 feeds sosCount.
            this.contactCount.g(new OneShotEvent(Integer.valueOf(contactRepository.getContactsByStatus(3).size())));
            compositeDisposable.a(contactRepository.observeContactsByStatus(3).subscribeOn(gd.e_2.c_2).observeOn(gd.e_2.c_2).subscribe(new HomeStreamConsumer(this, 2), ErrorConsumer.ERROR_LOGGER_6));
            compositeDisposable.a(o1_2.b(this.prefs.getIntegerPreference("SHARED_PREF_LONG_CLICK_ID")).subscribeOn(gd.e_2.c_2).observeOn(gd.e_2.c_2).subscribe(new HomeStreamConsumer(this, 3), ErrorConsumer.ERROR_LOGGER_7));
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
    }

    public final void reset() {
        try {
            // The subscriptions are disposed before the states are cleared. locationState is left
            // as it is.
            this.disposables.b();
            this.alertActive.j(new OneShotEvent(null));
            this.pendingState.j(new OneShotEvent(null));
            this.contactCount.j(new OneShotEvent(null));
            this.sosCount.j(new OneShotEvent(null));
            this.modeState.j(new OneShotEvent(null));
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
    }
}
