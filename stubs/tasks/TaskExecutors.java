package tasks;

import executor.ExecutorWrapper;

/**
 * Stand-in for play-services' TaskExecutors.
 */
public final class TaskExecutors {
    public static final ExecutorWrapper DEFAULT = new ExecutorWrapper();

    private TaskExecutors() {
    }
}
