// Stands in for an R8-merged class under an obfuscated name; kind 12 is RxAndroidBle's
// RxBleAdapterStateObservable subscription: emits the adapter state (lb.i_2) on each
// BluetoothAdapter state change until disposed.
package androidx.emoji2.text;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class o_2 implements ObservableOnSubscribe<lb.i_2> {
    public final Object i;
    public final int kind;

    public o_2(Object i, int kind) {
        this.i = i;
        this.kind = kind;
    }

    @Override
    public void subscribe(final ObservableEmitter<lb.i_2> emitter) {
        final Context context = (Context) i;
        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)) {
                    case BluetoothAdapter.STATE_ON:
                        emitter.onNext(lb.i_2.b);
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        emitter.onNext(lb.i_2.d);
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        emitter.onNext(lb.i_2.e);
                        break;
                    default:
                        emitter.onNext(lb.i_2.c);
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        emitter.setCancellable(() -> context.unregisterReceiver(receiver));
    }
}
