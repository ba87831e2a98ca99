package location;

import tasks.TaskImpl;
import tasks.TaskSource;

/**
 * Stand-in for the listener that hands a finished task's outcome on to another task source.
 */
public final class CompletionRelay {
    public final TaskSource target;

    public CompletionRelay(TaskSource target) {
        this.target = target;
    }

    public void onComplete(TaskImpl task) {
        if (task.exception != null) {
            target.task.setException(task.exception);
        } else {
            target.task.setResult(task.result);
        }
    }
}
