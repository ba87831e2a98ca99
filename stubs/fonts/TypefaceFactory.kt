package fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.graphics.TypefaceCompat
import androidx.core.provider.FontsContractCompat

/** Stands in for core's TypefaceCompat implementation holder (TypefaceCompat.sTypefaceCompatImpl). */
class TypefaceFactory {
    /**
     * Unlike core's implementation, this one takes no cancellation signal and always passes null,
     * so a font load cannot be cancelled.
     */
    fun createFromFontInfo(context: Context, fonts: Array<FontsContractCompat.FontInfo>, style: Int): Typeface? =
        TypefaceCompat.createFromFontInfo(context, null, fonts, style)

    companion object {
        @JvmField val impl = TypefaceFactory()
    }
}
