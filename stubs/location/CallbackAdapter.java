package location;

import tasks.TaskSource;

/**
 * Stand-in for the one-shot location callback that completes a task source from the client.
 */
public final class CallbackAdapter {
    public final LocationClient client;
    public final TaskSource source;

    public CallbackAdapter(LocationClient client, TaskSource source) {
        this.client = client;
        this.source = source;
    }
}
