// Stands in for rx-preferences' change listener under its obfuscated name: each changed key is
// emitted.
package x3;

import android.content.SharedPreferences;

public final class a_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final a8.c source;
    public final yc.f emitter;

    public a_2(a8.c source, yc.f emitter) {
        this.source = source;
        this.emitter = emitter;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        emitter.b(key);
    }
}
