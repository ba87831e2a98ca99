package app.settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.event.OneShotEvent;

import location.LocationState;

import popup.PopupChoice;

import prefs.PreferenceStore;

/**
 * View model of the long-press settings popup (PopupClicLong), built by FactoryProvider key 3:
 * state carries the PopupChoice that tells the popup where to go next.
 */
public final class SettingsViewModel extends ViewModel {
    public final PreferenceStore preferences;
    public final MutableLiveData state = new MutableLiveData();

    public SettingsViewModel(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    /**
     * No action and recording are stored at once as SHARED_PREF_LONG_CLICK_ID (0, 1) and the popup
     * returns to the main screen; the alarm (2) is stored by the alarm selection screen, once an
     * alarm is picked there.
     */
    public final void select(LocationState choice) {
        if (choice == LocationState.ALARM) {
            state.postValue(new OneShotEvent(PopupChoice.ADD_FRIEND));
            return;
        }
        preferences.getIntegerPreference("SHARED_PREF_LONG_CLICK_ID").set(choice.ordinal());
        state.postValue(new OneShotEvent(PopupChoice.ADD_ALARM));
    }
}
