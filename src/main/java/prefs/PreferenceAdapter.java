/*
 * Each constant pairs one typed SharedPreferences getter with its putter, so a caller holding only
 * Object values can read and write through the entry's constant.
 */
package prefs;

import android.content.SharedPreferences;

/**
 * How a PreferenceStore entry is read from and written to SharedPreferences, one constant per
 * stored type. A value of another type fails with ClassCastException.
 */
public enum PreferenceAdapter {
    BOOLEAN {
        @Override
        public Object read(String key, SharedPreferences preferences, Object defaultValue) {
            // The default is unboxed, so a null default throws NullPointerException rather than
            // returning null.
            return preferences.getBoolean(key, (Boolean) defaultValue);
        }

        @Override
        public void write(String key, Object value, SharedPreferences.Editor editor) {
            // This only stages the value on the editor; it is stored when the caller applies or
            // commits.
            editor.putBoolean(key, (Boolean) value);
        }
    },
    FLOAT {
        @Override
        public Object read(String key, SharedPreferences preferences, Object defaultValue) {
            // The default must be a boxed Float; a Double such as 0.0 fails the cast, while
            // PreferenceStore passes 0f.
            return preferences.getFloat(key, (Float) defaultValue);
        }

        @Override
        public void write(String key, Object value, SharedPreferences.Editor editor) {
            editor.putFloat(key, (Float) value);
        }
    },
    INTEGER {
        @Override
        public Object read(String key, SharedPreferences preferences, Object defaultValue) {
            // Likewise the default must be an Integer; a Long such as 0L fails the cast.
            return preferences.getInt(key, (Integer) defaultValue);
        }

        @Override
        public void write(String key, Object value, SharedPreferences.Editor editor) {
            editor.putInt(key, (Integer) value);
        }
    };

    public abstract Object read(String key, SharedPreferences preferences, Object defaultValue);

    public abstract void write(String key, Object value, SharedPreferences.Editor editor);
}
