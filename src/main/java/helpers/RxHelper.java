package helpers;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.norlenor.sherif.ApplicationMonSherif;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

/**
 * The Bluetooth adapter's states (BluetoothAdapter.EXTRA_STATE of ACTION_STATE_CHANGED, e.g. 12 for
 * STATE_ON) as a stream: each subscription registers its own receiver on the application and
 * unregisters it when disposed. BluetoothSetup waits on it for the adapter to come on.
 */
public final class RxHelper extends Observable<Integer> {

    @Override
    protected void subscribeActual(Observer<? super Integer> observer) {
        Context context = ApplicationMonSherif.instance;
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                observer.onNext(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR));
            }
        };
        observer.onSubscribe(Disposables.fromAction(() -> context.unregisterReceiver(receiver)));
        context.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }
}
