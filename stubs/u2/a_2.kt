package u2

import android.view.View

/** Stands in for the accessibility command material's SwipeDismissBehavior registers (io.sentry.b2): d performs it on the view. */
interface a_2 {
    fun d(view: View): Boolean
}
