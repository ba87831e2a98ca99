package trackers;

import android.content.Context;

import app.bridge.EmojiLoadResult;

/**
 * Stand-in for WorkManager's broadcast-receiver constraint trackers (index 0 battery charging,
 * 1 battery not low, 2 storage not low), built by app.ui.StateHolder kind 7 (WorkManager's
 * Trackers) on the application context and task executor.
 */
public class ContextTracker {
    public final Context appContext;
    public final EmojiLoadResult taskExecutor;
    public final int index;

    public ContextTracker(Context appContext, EmojiLoadResult taskExecutor, int index) {
        this.appContext = appContext;
        this.taskExecutor = taskExecutor;
        this.index = index;
    }
}
