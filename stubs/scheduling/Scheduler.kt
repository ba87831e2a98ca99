package scheduling

/** Stands in for an obfuscated library scheduler interface: runs a task. */
interface Scheduler {
    fun execute(task: Runnable)
}
