package app.recordpassword;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.auth.AccountManager;
import app.bluetooth.setup.BluetoothSetup;
import app.event.OneShotEvent;

import io.sentry.b2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.JobKt;

import prefs.PreferenceStore;
import prefs.PreferencesWrapper;

import work.trigger.Logger2;

/**
 * Asks for the records code before the records open; the reset (HomeTask variant 6) stops the
 * button service, clears the code and signs the user out.
 */
public final class RecordPasswordConfirmViewModel extends ViewModel {
    public final PreferenceStore preferences;
    public final AccountManager userRepository;
    public final BluetoothSetup bluetoothSetup;
    public final MutableLiveData state;

    public RecordPasswordConfirmViewModel(PreferenceStore preferences, AccountManager userRepository, BluetoothSetup bluetoothSetup) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.preferences = preferences;
        this.userRepository = userRepository;
        this.bluetoothSetup = bluetoothSetup;
        this.state = new MutableLiveData();
    }

    /**
     * The typed pattern against the stored SHARED_PREF_CODE_FOR_RECORDS: equal opens the records,
     * anything else (a box left empty, a wrong code) is refused with the empty-field dialog. The time of a
     * right entry is kept for the records tab.
     */
    public final void checkPassword(String pattern) {
        try {
            b2 prefs = b2.j_3;
            String stored = prefs != null ? ((PreferencesWrapper) prefs.target).getString("SHARED_PREF_CODE_FOR_RECORDS", "") : "";
            if (pattern.length() < 4 || stored == null || !stored.equals(pattern)) {
                state.postValue(new OneShotEvent(RecordPasswordConfirmState.EMPTY_PASSWORD));
                return;
            }
            // The records tab asks again once ten minutes have passed since this entry.
            preferences.preferences.edit().putLong("SHARED_PREF_TIMESTAMP_USER_ENTER_PASSWORD_FOR_RECORDS_PREFERENCES_KEY", System.currentTimeMillis()).apply();
            state.postValue(new OneShotEvent(RecordPasswordConfirmState.SUCCESS));
        } catch (Exception e) {
            Logger2.w(e);
        }
    }

    /** Cancels the work still running for the screen that is going away. */
    public final void release() {
        JobKt.cancelChildren(ViewModelKt.getViewModelScope(this).getCoroutineContext(), null);
    }
}
