package androidx.activity

/** Stands in for activity's internal callback queue whose pending callbacks are run once (kind 3 of app.tasks.DispatchRunnable). */
class n_2 {
    @JvmField val pending = ArrayList<Runnable>()

    companion object {
        @JvmStatic
        fun b(queue: n_2) {
            val toRun = ArrayList(queue.pending)
            queue.pending.clear()
            toRun.forEach { it.run() }
        }
    }
}
