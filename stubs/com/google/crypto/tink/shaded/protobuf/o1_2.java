// Stand-in for the rx-preferences helper the app's build folded into this name: a preference as an
// RxJava Observable (Preference.asObservable()), which emits the current value on subscription and
// again each time the key changes in its SharedPreferences.
package com.google.crypto.tink.shaded.protobuf;

import android.content.SharedPreferences;

import app.ui.StateHolder;

import io.reactivex.Observable;

public final class o1_2 {
    public static Observable<Object> b(StateHolder preference) {
        String key = (String) preference.pending;
        SharedPreferences preferences = (SharedPreferences) preference.extra;
        return Observable.create(emitter -> {
            SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, changed) -> {
                if (key.equals(changed)) {
                    emitter.onNext(preference.getValue());
                }
            };
            preferences.registerOnSharedPreferenceChangeListener(listener);
            emitter.setCancellable(() -> preferences.unregisterOnSharedPreferenceChangeListener(listener));
            emitter.onNext(preference.getValue());
        });
    }
}
