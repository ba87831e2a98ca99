/*
 * Supplies the Bundle that a saved-state registry asks for, chosen by the stored case number. Case
 * 0 writes the activity result registry's request codes, keys, launched keys and a copy of the
 * pending results. Case 1 repeats b0_2.o on the host's n() until it returns false, then moves the
 * host lifecycle to ON_STOP and returns an empty Bundle. Any other number delegates to r0_2.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.r0_2;

import java.util.ArrayList;
import java.util.HashMap;

import savedstate.StateProvider;

public final class e_2 implements StateProvider {
    public final Object b;
    public final int a;

    public e_2(int taskType, Object payload) {
        this.a = taskType;
        this.b = payload;
    }

    @Override
    public final Bundle saveState() {
        switch (this.a) {
            case 0:
                m_2 activity = (m_2) this.b;
                Bundle bundle = new Bundle();
                androidx.activity.result.f registry = activity.r;
                registry.getClass();
                HashMap hashMap = registry.b;
                // Codes and keys come from the same HashMap, so their two lists share one order
                // and pair up by index.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList(hashMap.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList(hashMap.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList(registry.d));
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) registry.g.clone());
                return bundle;
            case 1:
                b0_2 host = (b0_2) this.b;
                while (b0_2.o(host.n())) {
                }
                host.A.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                return new Bundle();
            default:
                return ((r0_2) this.b).Y();
        }
    }
}
