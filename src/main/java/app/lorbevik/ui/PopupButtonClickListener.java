/*
 * Click handler for the connection popup's buttons. The kind picks the action, which is applied to
 * each listener registered on the popup. Kind 0 opens the location settings screen, kind 1 turns
 * Bluetooth on through the activity's adapter when it is off, and any other kind shows the quit
 * dialog.
 */
package app.lorbevik.ui;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norlenor.sherif.ui.lorbevik.LorbeVikActivity;
import popup.ConnectPopupHost;

import work.trigger.Logger2;

import java.util.Set;

public final class PopupButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final ConnectionPopup holder;

    public PopupButtonClickListener(ConnectionPopup connectionPopup, int i) {
        this.kind = i;
        this.holder = connectionPopup;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ConnectionPopup connectionPopup = this.holder;
        switch (i) {
            case 0:
                for (ConnectPopupHost listener : (Set<ConnectPopupHost>) connectionPopup.getListeners()) {
                    // Every registered listener must be a LorbeVikActivity. The cast sits
                    // outside the try, so any other type ends the loop with an exception.
                    Context context = (LorbeVikActivity) listener;
                    try {
                        context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                    } catch (Exception e) {
                        Logger2.logException(e);
                    }
                }
                break;
            case 1:
                for (ConnectPopupHost listener : (Set<ConnectPopupHost>) connectionPopup.getListeners()) {
                    LorbeVikActivity lorbeVikActivity = (LorbeVikActivity) listener;
                    try {
                        BluetoothAdapter bluetoothAdapter = lorbeVikActivity.bluetoothAdapter;
                        // Checks first so that enable is only called when the adapter is off. A
                        // null adapter throws here; the exception is logged and the loop moves on
                        // to the next listener.
                        if (!bluetoothAdapter.isEnabled()) {
                            BluetoothAdapter bluetoothAdapter2 = lorbeVikActivity.bluetoothAdapter;
                            bluetoothAdapter2.enable();
                        }
                    } catch (Exception e) {
                        Logger2.logException(e);
                    }
                }
                break;
            default:
                for (ConnectPopupHost listener : (Set<ConnectPopupHost>) connectionPopup.getListeners()) {
                    ((LorbeVikActivity) listener).showQuitDialog();
                }
                break;
        }
    }
}
