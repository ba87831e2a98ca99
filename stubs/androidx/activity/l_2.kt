package androidx.activity

/** Stands in for activity's internal holder of the one pending "on drawn" callback (kind 2 of app.tasks.DispatchRunnable runs and clears it). */
class l_2 {
    @JvmField var i: Runnable? = null
}
