package execution

import java.util.concurrent.Executor
import scheduling.Scheduler

/** Stands in for the obfuscated library scheduler that hands each task to its executor. */
class SchedulerImpl(private val executor: Executor) : Scheduler {
    override fun execute(task: Runnable) = executor.execute(task)
}
