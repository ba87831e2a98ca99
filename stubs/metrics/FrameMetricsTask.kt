package metrics

import android.app.Activity
import compat.FrameListener
import java.lang.ref.WeakReference

/** Stands in for core's FrameMetricsAggregator.FrameMetricsApi24Impl: the tracked activities and their frame listener. */
class FrameMetricsTask(@JvmField val listener: FrameListener) {
    @JvmField val activities = ArrayList<WeakReference<Activity?>>()
    /** The aggregator and its implementation are this one object here. */
    val aggregator: FrameMetricsTask get() = this
    val a: FrameMetricsTask get() = this
}
