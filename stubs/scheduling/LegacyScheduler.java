package scheduling;

/** Stand-in for WorkManager's scheduler before API 23 (alarm based): runs the task on a new thread. */
public class LegacyScheduler implements Scheduler {
    @Override
    public void execute(Runnable task) {
        new Thread(task).start();
    }
}
