package app.profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.auth.AccountManager;
import app.bluetooth.setup.BluetoothSetup;
import app.event.OneShotEvent;

import prefs.PreferenceStore;

import service.UserApiService;

/**
 * The profile screen's view model: gpsStatus carries the signed-in user (StateObserver type 0),
 * stateEvents the ProfileState of an edit or sign-out (StateObserver type 1).
 */
public final class ProfileViewModel extends ViewModel {
    public final AccountManager accountManager;
    public final PreferenceStore preferencesStore;
    public final BluetoothSetup bluetoothSetup;
    public final MutableLiveData gpsStatus = new MutableLiveData();
    public final MutableLiveData stateEvents = new MutableLiveData();

    public ProfileViewModel(UserApiService userApi, AccountManager accountManager, PreferenceStore preferencesStore, BluetoothSetup bluetoothSetup) {
        this.accountManager = accountManager;
        this.preferencesStore = preferencesStore;
        this.bluetoothSetup = bluetoothSetup;
    }

    /** Publishes the stored user again, so the screen shows what the account now holds. */
    public final void loadProfile() {
        gpsStatus.postValue(new OneShotEvent(accountManager.getCurrentUser()));
    }
}
