package androidx.fragment.app

/** Stands in for fragment's internal holder whose pending listener k is handed to Y.l.i and then dropped (kind 5 of app.tasks.DispatchRunnable). */
class y_2(@JvmField val Y: Owner) {
    /** The owner whose registry l takes the listener back. */
    class Owner(@JvmField val l: Registry)

    /** Removes a listener it once registered. */
    class Registry {
        @JvmField val listeners = ArrayList<Any>()
        fun i(listener: Any?) { listeners.remove(listener) }
    }

    @JvmField var k: Any? = null
}
