package app.settings;

import androidx.lifecycle.ViewModel;

import prefs.PreferenceStore;

/** View model of the button-settings (long press) popup, built by FactoryProvider key 3. */
public final class SettingsViewModel extends ViewModel {
    public final PreferenceStore preferences;

    public SettingsViewModel(PreferenceStore preferences) {
        this.preferences = preferences;
    }
}
