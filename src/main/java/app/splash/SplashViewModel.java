package app.splash;

import androidx.lifecycle.ViewModel;

import app.bluetooth.setup.BluetoothSetup;

import kotlin.jvm.internal.Intrinsics;

/**
 * The view model registered for the splash screen (FactoryProvider kind 6 builds it around the
 * app's BluetoothSetup). The screen itself runs on app.home.HomeViewModel; this one only holds the
 * Bluetooth setup.
 */
public final class SplashViewModel extends ViewModel {
    public final BluetoothSetup bluetoothSetup;

    public SplashViewModel(BluetoothSetup bluetoothSetup) {
        Intrinsics.checkNotNullParameter(bluetoothSetup, "bluetoothSetup");
        this.bluetoothSetup = bluetoothSetup;
    }
}
