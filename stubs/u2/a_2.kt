package u2

import android.view.View

/** Stands in for the accessibility command material's SwipeDismissBehavior registers (io.sentry.b2): d performs it on the view. Also an obfuscated provider. */
interface a_2 {
    fun d(view: View): Boolean

    /** As a provider (TaggedPayload kind 16): the provided value. */
    fun get(): Any?
}
