package app.purchase;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.auth.AccountManager;
import app.bluetooth.setup.BluetoothSetup;

/**
 * The "Achats" tab's view model: stateEvent carries the signed-in user, read from stateSource on
 * each resume; batteryLevel carries the button's battery level in percent.
 */
public final class PurchaseFragmentViewModel extends ViewModel {
    public final AccountManager stateSource;
    public final MutableLiveData stateEvent = new MutableLiveData();
    public final MutableLiveData batteryLevel = new MutableLiveData();

    public PurchaseFragmentViewModel(AccountManager stateSource, BluetoothSetup bluetoothSetup) {
        this.stateSource = stateSource;
    }
}
