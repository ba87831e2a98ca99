/*
 * Every SharedPreferences call is delegated to the encrypted store, so callers use it as plain
 * preferences; instances come only from create.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * The app's encrypted preferences: androidx.security.crypto's EncryptedSharedPreferences (keys
 * AES256_SIV, values AES256_GCM) under the master key; edit() hands a [PreferencesEditor].
 */
class PreferencesWrapper private constructor(private val preferences: SharedPreferences) :
    SharedPreferences by preferences {

    /**
     * Overridden only to return the narrower PreferencesEditor; writes still go through the
     * encrypted store's editor.
     */
    override fun edit(): PreferencesEditor = PreferencesEditor(preferences.edit())

    companion object {
        // Opens the same named file each time; existing values stay readable only under the master
        // key they were written with.
        @JvmStatic
        fun create(context: Context, masterKey: MasterKey): PreferencesWrapper =
            PreferencesWrapper(
                EncryptedSharedPreferences.create(
                    context,
                    "secure_preferences",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            )
    }
}
