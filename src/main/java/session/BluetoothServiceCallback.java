/*
 * Receives the Bluetooth service's reports about the button and turns them into effects in the
 * app. Connection and disconnection both go through setConnected, which stores one boolean in the
 * default shared preferences under ApplicationMonSherif.ACTION_BUTTON_CONNECTION_STATE_CHANGE.
 * Reconnection and status text are only logged. Each press takes one of two routes, chosen from
 * the static b2.j_3 and its Z() result.
 */
package session;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.library.bluetooth.shared.BleSdkButtonActionEnum;
import com.norlenor.sherif.library.service.BluetoothServiceEngine;

import app.alert.ButtonCommand;
import app.audio.CommandDispatcher;
import io.sentry.b2;

/**
 * What BluetoothServiceV2 reports to the application: the button's connection state, kept under
 * BUTTON_CONNECTION_STATE_CHANGE_v2 for the home screen, and each press, handed to the pro engine
 * for a pro account and to the standard engine otherwise.
 */
public final class BluetoothServiceCallback {
    public final ApplicationMonSherif application;

    public BluetoothServiceCallback(ApplicationMonSherif application) {
        this.application = application;
    }

    public final void onConnected() {
        setConnected(true);
    }

    public final void onDisconnected() {
        setConnected(false);
    }

    public final void onReconnecting() {
        Log.i("BluetoothServiceCallback", "Reconnexion au bouton");
    }

    public final void showStatus(String status) {
        Log.i("BluetoothServiceCallback", status);
    }

    public final void onButtonPressedWith(BleSdkButtonActionEnum action, boolean connected) {
        b2 prefs = b2.j_3;
        // A null b2.j_3 falls through to BluetoothServiceEngine, so any press that arrives before
        // it is set goes to that engine.
        if (prefs != null && prefs.Z()) {
            // Anything other than SIMPLE_CLIC or DOUBLE_CLIC becomes LONG_CLICK, including any
            // further constant the enum may hold.
            ButtonCommand command = action == BleSdkButtonActionEnum.SIMPLE_CLIC ? ButtonCommand.SIMPLE_CLICK
                    : action == BleSdkButtonActionEnum.DOUBLE_CLIC ? ButtonCommand.DOUBLE_CLICK : ButtonCommand.LONG_CLICK;
            CommandDispatcher.dispatchCommand(command);
        } else {
            BluetoothServiceEngine.onButtonPressed(action);
        }
    }

    private void setConnected(boolean connected) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
        // apply() changes the in-memory value at once and writes to disk in the background, so
        // readers of the key see the new state straight away.
        preferences.edit().putBoolean(ApplicationMonSherif.ACTION_BUTTON_CONNECTION_STATE_CHANGE, connected).apply();
    }
}
