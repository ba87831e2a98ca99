// Stand-in for the rx-preferences helper the app's build folded into this name: a preference as an
// RxJava Observable (Preference.asObservable()), which emits the current value on subscription and
// again each time the key changes in its SharedPreferences. Also kotlin-reflect's helpers folded
// here: m = ProtoBufUtil.getExtensionOrNull, h = KotlinClassFinder.findKotlinClass. And
// datatransport's Logging: d = debug, f = error, under the "TRuntime." tag prefix.
package com.google.crypto.tink.shaded.protobuf;

import android.content.SharedPreferences;

import app.ui.StateHolder;

import classfinder.KotlinClassFinder;
import classfinder.KotlinClassResult;

import message.ProtoMessage;

import naming.ClassId;

import resolver.MetadataVersion;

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

    public static Object m(ProtoMessage proto, Object extension) {
        return proto.getExtension(extension);
    }

    public static KotlinClassResult h(KotlinClassFinder finder, ClassId classId, MetadataVersion version) {
        String name = classId.relativeName.replace('.', '$');
        if (!classId.packageName.isEmpty()) {
            name = classId.packageName + "." + name;
        }
        try {
            return new KotlinClassResult(Class.forName(name, false, finder.classLoader));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static void d(String tag, String format, Object arg) {
        String fullTag = "TRuntime.".concat(tag);
        if (android.util.Log.isLoggable(fullTag, android.util.Log.DEBUG)) {
            android.util.Log.d(fullTag, String.format(format, arg));
        }
    }

    public static void f(String tag, String message, Throwable error) {
        String fullTag = "TRuntime.".concat(tag);
        if (android.util.Log.isLoggable(fullTag, android.util.Log.ERROR)) {
            android.util.Log.e(fullTag, message, error);
        }
    }
}
