package prefs;

import android.content.SharedPreferences;

import app.ui.StateHolder;

/**
 * The app's plain (unencrypted) preferences, handed out by the DI graph: callers read
 * {@link #preferences} directly or take one entry as a StateHolder (kind 11) whose getValue reads
 * the key, falling back to its type's default (false, 0f or 0), and whose set writes it. The
 * callers name the same entry getters several ways; each name below is one of theirs.
 */
public final class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public StateHolder getBoolean(String key) {
        return new StateHolder(this, key, Boolean.FALSE, PreferenceAdapter.BOOLEAN);
    }

    public StateHolder get(String key) {
        return getBoolean(key);
    }

    public StateHolder getFlag(String key) {
        return getBoolean(key);
    }

    public StateHolder getFloat(String key) {
        return new StateHolder(this, key, 0f, PreferenceAdapter.FLOAT);
    }

    public StateHolder getPreference(String key) {
        return getFloat(key);
    }

    public StateHolder preference(String key) {
        return getFloat(key);
    }

    public StateHolder getIntegerPreference(String key) {
        return new StateHolder(this, key, 0, PreferenceAdapter.INTEGER);
    }
}
