/*
 * Builds one of six objects from two dependency providers, chosen by the key given at
 * construction, and each get() creates a new instance. Keys outside 0 to 5 fall to the default and
 * build ProLoginViewModel, as key 5 does.
 */
package app.login;

import app.renravia.RecordStateHolder;
import app.auth.AccountManager;
import app.bluetooth.setup.BluetoothSetup;
import app.lorbevik.ui.ConnectionViewModel;
import app.purchase.PurchaseFragmentViewModel;
import app.records.RecordRepository;
import app.sms.ProEventClient;

import analytics.ProHttpEventReporter;

import service.UserApiService;

import prefs.PreferenceStore;

import prologin.ProLoginViewModel;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Provider {
    public final int kind;
    public final Provider first;

    public final Provider second;

    /**
     * The key decides what first and second must yield. Key 2, for example, needs a
     * RecordRepository and an AccountManager, and a mismatch throws ClassCastException in get().
     */
    public ViewModelFactoryProvider(Provider first, Provider second, int key) {
        this.kind = key;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        // Java evaluates arguments left to right, so first.get() always runs before second.get().
        switch(kind) {
            case 0:
                return new LoginViewModel((AccountManager)first.get(), (PreferenceStore)second.get());
            case 1:
                return new ConnectionViewModel((UserApiService)first.get(), (PreferenceStore)second.get());
            case 2:
                return new RecordStateHolder((RecordRepository)first.get(), (AccountManager)second.get());
            case 3:
                return new PurchaseFragmentViewModel((AccountManager)first.get(), (BluetoothSetup)second.get());
            case 4:
                return new ProHttpEventReporter((ProEventClient)first.get(), (PreferenceStore)second.get());
            case 5:
            default:
                return new ProLoginViewModel((AccountManager)first.get(), (PreferenceStore)second.get());
        }
    }
}
