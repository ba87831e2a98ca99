package util

import android.content.Context
import java.util.Locale

/** Distance label of a place in the emergency map's list. */
object BackEventHelper {
    /** Metres under 1 km ("850 m"), kilometres with one decimal above ("1,2 km"); unknown (negative) gives "". */
    @JvmStatic
    fun formatDistance(distance: Float, context: Context): String = when {
        distance < 0f -> ""
        distance < 1000f -> String.format(Locale.FRANCE, "%d m", distance.toInt())
        else -> String.format(Locale.FRANCE, "%.1f km", distance / 1000f)
    }
}
