package compat

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Stands in for core's ActivityRecreator.LifecycleCheckCallbacks: notes when the recreated activity starts or is destroyed. */
class RecreateLifecycleCallbacks(activity: Activity) : Application.ActivityLifecycleCallbacks {
    @JvmField var currentlyRecreatingToken: Any? = null
    @JvmField var activity: Activity? = activity
    @JvmField val recreatingHashCode = activity.hashCode()
    @JvmField var started = false
    @JvmField var destroyed = false

    override fun onActivityCreated(a: Activity, b: Bundle?) {}
    override fun onActivityStarted(a: Activity) { if (activity === a) started = true }
    override fun onActivityResumed(a: Activity) {}
    /**
     * Empty in this stub; core's callback queues a stop for the recreated token here once the
     * tracked activity was destroyed without starting.
     */
    override fun onActivityPaused(a: Activity) {}
    override fun onActivityStopped(a: Activity) {}
    override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
    override fun onActivityDestroyed(a: Activity) {
        if (activity === a) { activity = null; destroyed = true }
    }
}
