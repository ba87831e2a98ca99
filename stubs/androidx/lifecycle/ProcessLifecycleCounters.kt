package androidx.lifecycle

/** Stands in for ProcessLifecycleOwner's private state (its delayed-pause runnable's view): resumed count i, started count h, pause sent j, stop sent k, registry m. */
class ProcessLifecycleCounters : LifecycleOwner {
    /** The registry, d(event) handling a lifecycle event. */
    class Registry(owner: LifecycleOwner) : LifecycleRegistry(owner) {
        fun d(event: Lifecycle.Event) = handleLifecycleEvent(event)
    }

    @JvmField var h = 0
    @JvmField var i = 0
    @JvmField var j = true
    @JvmField var k = true
    @JvmField val m = Registry(this)
    override val lifecycle: Lifecycle get() = m
}
