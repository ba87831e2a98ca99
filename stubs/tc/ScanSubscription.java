// Stands in for the RxJava 2 observer of the BLE scan under an obfuscated name
// (app.bluetooth.BluetoothScanConsumer): the scan's disposable, released through DisposableHelper.
package tc;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ScanSubscription extends AtomicReference<Disposable> implements Disposable {
    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
