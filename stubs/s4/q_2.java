// Stands in for RxAndroidBle's location-mode receiver under its obfuscated name (TaggedDispatcher's
// location-services-ok subscription): each mode change emits whether location services are on.
package s4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.reactivex.ObservableEmitter;

public final class q_2 extends BroadcastReceiver {
    private final app.home2.TaggedDispatcher owner;
    private final ObservableEmitter emitter;

    public q_2(app.home2.TaggedDispatcher owner, ObservableEmitter emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        emitter.onNext(((o2.e_2) owner.target).j.b());
    }
}
