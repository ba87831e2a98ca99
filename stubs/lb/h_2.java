// Stands in for an RxAndroidBle cancellable under its obfuscated name: kind 2 unregisters the
// location-mode receiver from the context of TaggedDispatcher's factory (o2.e_2).
package lb;

import android.content.BroadcastReceiver;

import io.reactivex.functions.Cancellable;

public final class h_2 implements Cancellable {
    private final app.home2.TaggedDispatcher owner;
    private final int kind;
    private final BroadcastReceiver receiver;

    public h_2(app.home2.TaggedDispatcher owner, int kind, BroadcastReceiver receiver) {
        this.owner = owner;
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public void cancel() {
        ((o2.e_2) owner.target).i.unregisterReceiver(receiver);
    }
}
