package tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for play-services' task implementation: its outcome and the completion listeners that
 * flush() notifies once it is complete.
 */
public final class TaskImpl {
    public final List<CompletionListenerEntry> listeners = new ArrayList<>();
    public boolean complete;
    public Object result;
    public Exception exception;

    /**
     * A second result or exception overwrites the first and notifies again here, while
     * play-services throws once the task is already complete.
     */
    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
        flush();
    }

    public void setException(Exception exception) {
        this.exception = exception;
        this.complete = true;
        flush();
    }

    public void flush() {
        if (!complete) {
            return;
        }
        List<CompletionListenerEntry> pending = new ArrayList<>(listeners);
        listeners.clear();
        for (CompletionListenerEntry entry : pending) {
            entry.executor.execute(() -> entry.relay.onComplete(this));
        }
    }
}
