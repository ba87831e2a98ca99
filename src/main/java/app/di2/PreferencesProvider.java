/*
 * Supplies preferences, and kind decides what applicationProvider must produce. Kind 0 expects
 * SharedPreferences and wraps them in a new PreferenceStore. Any other kind expects the
 * Application and opens its SharedPreferences. A kind-0 instance can therefore sit on top of a
 * PreferencesProvider of another kind.
 */
package app.di2;

import android.app.Application;
import android.content.SharedPreferences;

import app.map.MapFactory;

import javax.inject.Provider;

import prefs.PreferenceStore;

import checks.Checks;

/**
 * Provides the preference store (kind 0) or the application's default
 * shared preferences (any other kind).
 */
public final class PreferencesProvider implements Provider {
    public final MapFactory module;
    public final Provider applicationProvider;
    public final int kind;

    public PreferencesProvider(MapFactory module, Provider applicationProvider, int kind) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                SharedPreferences sharedPrefs = (SharedPreferences) applicationProvider.get();
                module.getClass();
                Checks.checkParameterNotNull(sharedPrefs, "sharedPrefs");
                return new PreferenceStore(sharedPrefs);
            }
            default: {
                Application application = (android.app.Application) applicationProvider.get();
                module.getClass();
                Checks.checkParameterNotNull(application, "application");
                // The file name is the package name plus _preferences, and mode 0 is
                // Context.MODE_PRIVATE, which matches the platform's default shared preferences.
                // For example, package a.b opens a.b_preferences.
                SharedPreferences prefs = application.getSharedPreferences(application.getPackageName() + "_preferences", 0);
                Checks.checkExpressionNotNull(prefs, "getDefaultSharedPreferences(...)");
                return prefs;
            }
        }
    }
}
