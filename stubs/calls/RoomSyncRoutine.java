package calls;

import java.util.concurrent.Executor;

/**
 * Stand-in for retrofit's executor call adapter: the executor callbacks run on.
 */
public class RoomSyncRoutine {
    public final Executor executor;

    public RoomSyncRoutine(Executor executor) {
        this.executor = executor;
    }
}
