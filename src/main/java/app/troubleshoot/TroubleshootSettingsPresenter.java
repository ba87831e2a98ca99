package app.troubleshoot;

import android.app.Application;

import app.auth.AccountManager;
import app.bluetooth.setup.BluetoothSetup;

import prefs.PreferenceStore;

/**
 * The troubleshooting settings screen's presenter as app.di.ProviderFactory builds it: it keeps the
 * application, the account, the button SDK and the preferences it is given.
 */
public final class TroubleshootSettingsPresenter {
    public final Application application;
    public final AccountManager userRepository;
    public final BluetoothSetup bleSdkForNewButton;
    public final PreferenceStore rxSharedPreferences;

    public TroubleshootSettingsPresenter(Application application, AccountManager userRepository, BluetoothSetup bleSdkForNewButton, PreferenceStore rxSharedPreferences) {
        this.application = application;
        this.userRepository = userRepository;
        this.bleSdkForNewButton = bleSdkForNewButton;
        this.rxSharedPreferences = rxSharedPreferences;
    }
}
