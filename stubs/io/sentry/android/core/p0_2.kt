package io.sentry.android.core

import app.renravia.DeferredAction
import app.renravia.RenraViaFragment
import java.util.TimerTask

/**
 * Stands in for an obfuscated TimerTask (sentry-android-core package, not a sentry class) that
 * RenraViaFragment schedules as kind 2: each run hands DeferredAction kind 0 (the records
 * password check) to the host activity's main thread.
 */
class p0_2(@JvmField val kind: Int, @JvmField val fragment: RenraViaFragment) : TimerTask() {
    override fun run() {
        fragment.activity?.runOnUiThread(DeferredAction(0, fragment))
    }
}
