package tasks;

/**
 * Stand-in for play-services' TaskCompletionSource: the task it completes.
 */
public final class TaskSource {
    public final TaskImpl task = new TaskImpl();
}
