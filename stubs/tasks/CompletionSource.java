package tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for play-services' TaskCompletionSource as the location call completes it. */
public class CompletionSource {
    private final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

    public void setResult(Object result) {
        source.setResult(result);
    }

    public Task<Object> getTask() {
        return source.getTask();
    }
}
