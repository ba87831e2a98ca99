/*
 * Holds a preference store and a PlayServicesHelper, and calls barrier on that helper when the
 * ViewModel is cleared.
 */
package app.lorbevik.ui;

import androidx.lifecycle.ViewModel;

import app.verify.PlayServicesHelper;

import service.UserApiService;

import prefs.PreferenceStore;

import work.trigger.Logger2;

/**
 * Creating an Connection View model
 */
public final class ConnectionViewModel extends ViewModel {

    public final PreferenceStore rxSharedPreferences;

    public ConnectionViewModel(UserApiService httpUserGateway, PreferenceStore rxSharedPreferences) {
        super();

        this.rxSharedPreferences = rxSharedPreferences;
        this.disposables = new PlayServicesHelper(12);
    }

    @Override
    public final void onCleared() {
        try {
            this.disposables.barrier();
        } catch (Exception e) {
            try {
                Logger2.w(e);
            } catch (Exception e1) {
                Logger2.w(e1);
            }
        }
    }

    public final PlayServicesHelper disposables;
}
