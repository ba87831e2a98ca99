package receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2;

import session.BluetoothServiceCallback;

/**
 * Kind 0: the application's watch on the Bluetooth adapter (ACTION_STATE_CHANGED). Once the
 * adapter is off the button can no longer be connected, so the service's status callback is told
 * it is disconnected.
 */
public final class BluetoothStateReceiver extends BroadcastReceiver {
    public final int kind;

    public BluetoothStateReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        BluetoothServiceCallback callback = BluetoothServiceV2.callback;
        if (state == BluetoothAdapter.STATE_OFF && callback != null) {
            callback.onDisconnected();
        }
    }
}
