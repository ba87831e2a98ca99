/*
 * Holds a content URI and whether changes under its descendants also count, with value equality
 * over both fields.
 */
package work.trigger

import android.net.Uri

class ContentUriTrigger(
        val uri: Uri,
        val isTriggeredForDescendants: Boolean
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val that = o as ContentUriTrigger
        return if (uri != that.uri) false else isTriggeredForDescendants == that.isTriggeredForDescendants
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        // Boolean hashes are 1231 for true and 1237 for false, e.g. 31*h + 1231 for URI hash h
        // with descendants on.
        result = 31 * result + java.lang.Boolean.valueOf(isTriggeredForDescendants).hashCode()
        return result
    }
}
