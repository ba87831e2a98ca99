package androidx.emoji2.text

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat

/** Stands in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader: lock, context, callback, font lookup, clean-up. */
class u_2(@JvmField val h: Context, @JvmField val request: FontRequest) {
    /** The loader's callback: told the loaded metadata or the failure. */
    interface Callback {
        fun onLoaded(result: Any?)
        fun onFailed(t: Throwable)
    }

    @JvmField val k = Any()
    @JvmField var o: Callback? = null

    fun c(): FontsContractCompat.FontInfo {
        val result = FontsContractCompat.fetchFonts(h, null, request)
        if (result.statusCode != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw RuntimeException("fetchFonts failed (${result.statusCode})")
        }
        return result.fonts.firstOrNull() ?: throw RuntimeException("fetchFonts failed (empty result)")
    }

    fun b() {
        synchronized(k) { o = null }
    }
}
