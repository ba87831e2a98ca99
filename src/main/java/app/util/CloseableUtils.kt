package app.util

import com.google.gson.Gson
import com.google.gson.JsonArray

/** Turns the event log into the JSON array ProfileFragment shares by e-mail. */
object CloseableUtils {
    /** One JSON object per event, in the list's order. */
    @JvmStatic
    fun toJsonArray(events: List<*>): JsonArray {
        val gson = Gson()
        val array = JsonArray()
        for (event in events) {
            array.add(gson.toJsonTree(event))
        }
        return array
    }
}
