package na

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Stands in for RxAndroidBle's location-services-ok subscription under its obfuscated name (kind 27,
 * built by io.sentry.b2 on an o2.e_2 held in i): emits whether location services are on, at once and
 * on each location mode change, until disposed.
 */
class d_2(@JvmField val kind: Int, @JvmField val i: Any?) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val factory = i as o2.e_2
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                emitter.onNext(factory.j.b())
            }
        }
        emitter.onNext(factory.j.b())
        factory.i.registerReceiver(receiver, IntentFilter("android.location.MODE_CHANGED"))
        emitter.setCancellable { factory.i.unregisterReceiver(receiver) }
    }
}
