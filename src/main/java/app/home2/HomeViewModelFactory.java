/*
 * Provider whose kind chooses one of three classes to build from four injected providers: 0 builds
 * a HomeViewModel, 1 an AlarmAudioController, and any other value a ProfileViewModel. Each get()
 * asks all four providers for values and passes them to a constructor, so the role of first to
 * fourth depends on kind.
 */
package app.home2;

import android.app.Application;

import service.UserApiService;

import app.audio2.AlarmAudioController;
import app.auth.AccountManager;
import app.bluetooth.setup.BluetoothSetup;
import app.contacts4.ContactRepository;
import app.profile.ProfileViewModel;
import app.records.RecordRepository;
import app.recordsync.RecordSyncManager;

import prefs.PreferenceStore;

import javax.inject.Provider;

import relay.LocationRelay;

public final class HomeViewModelFactory implements Provider {
    public final int kind;
    public final Provider first;
    public final Provider fourth;
    public final Provider second;
    public final Provider third;

    public HomeViewModelFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, int i) {
        this.kind = i;
        this.first = firstProvider;
        this.second = secondProvider;
        this.third = thirdProvider;
        this.fourth = fourthProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Results are cast in argument order, so the providers must match the chosen
                // constructor; a wrong type fails with ClassCastException when get() runs.
                return new HomeViewModel(
                        (AccountManager) this.first.get(), (PreferenceStore) this.second.get(),
                        (ContactRepository) this.third.get(), (LocationRelay) this.fourth.get()
                );
            case 1:
                return new AlarmAudioController(
                        (Application) this.first.get(), (AccountManager) this.second.get(),
                        (RecordRepository) this.third.get(), (RecordSyncManager) this.fourth.get()
                );
            // Any kind other than 0 or 1 lands here, including negative values.
            default:
                return new ProfileViewModel(
                        (UserApiService) this.first.get(), (AccountManager) this.second.get(),
                        (PreferenceStore) this.third.get(), (BluetoothSetup) this.fourth.get()
                );
        }
    }
}
