package consumers;

import android.bluetooth.BluetoothAdapter;

import com.norlenor.sherif.ui.lorbevik.LorbeVikActivity;

import io.reactivex.functions.Consumer;

import util.DeviceKt;

/**
 * Receives the Bluetooth adapter's states (BluetoothAdapter.STATE_*) while the connect popup is
 * shown (kind 6) and refreshes its Bluetooth and GPS indicators.
 */
public final class ConnectionConsumer implements Consumer<Integer> {
    public final int kind;
    public final LorbeVikActivity activity;

    public ConnectionConsumer(int kind, LorbeVikActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Integer state) {
        if (activity.viewMvc != null) {
            activity.viewMvc.updateIndicators(state == BluetoothAdapter.STATE_ON, DeviceKt.isLocationEnabled(activity));
        }
    }
}
