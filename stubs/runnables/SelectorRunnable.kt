package runnables

import android.app.Application
import compat.RecreateLifecycleCallbacks

/** Stands in for core's ActivityRecreator posted runnables: kind 4 records the token being recreated, kind 5 unregisters the callbacks. */
class SelectorRunnable(private val first: Any?, private val second: Any?, private val kind: Int, private val flag: Boolean) : Runnable {
    override fun run() {
        when (kind) {
            4 -> (first as RecreateLifecycleCallbacks).currentlyRecreatingToken = second
            5 -> (first as Application).unregisterActivityLifecycleCallbacks(second as RecreateLifecycleCallbacks)
        }
    }
}
