// Stands in for rx-preferences' teardown under its obfuscated name: cancel unregisters the listener.
package x3;

import io.reactivex.functions.Cancellable;

public final class b_2 implements Cancellable {
    public final a8.c source;
    public final a_2 listener;

    public b_2(a8.c source, a_2 listener) {
        this.source = source;
        this.listener = listener;
    }

    @Override
    public void cancel() {
        ((prefs.PreferenceStore) source.i).preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
