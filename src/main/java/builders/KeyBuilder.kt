package builders

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import androidx.security.crypto.MasterKey

/**
 * The master-key builder the app fills in (androidx.security.crypto's MasterKey.Builder with its
 * setKeyScheme inlined at the caller): keyScheme 1 is AES256_GCM, 0 means none chosen. build()
 * makes the real MasterKey.
 */
class KeyBuilder(private val context: Context) {
    @JvmField
    var keyGenParameterSpec: KeyGenParameterSpec? = null

    @JvmField
    var keyScheme: Int = 0

    fun build(): MasterKey {
        val builder = MasterKey.Builder(context)
        keyGenParameterSpec?.let { builder.setKeyGenParameterSpec(it) }
        if (keyScheme == 1) {
            builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        }
        return builder.build()
    }
}
