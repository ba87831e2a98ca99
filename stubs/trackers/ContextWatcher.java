/*
 * Unlike WorkManager's NetworkStateTracker, only stores its arguments.
 */
package trackers;

import android.content.Context;

import app.bridge.EmojiLoadResult;

/**
 * Stand-in for WorkManager's NetworkStateTracker, built by app.ui.StateHolder kind 7.
 */
public class ContextWatcher {
    public final Context appContext;
    public final EmojiLoadResult taskExecutor;

    public ContextWatcher(Context appContext, EmojiLoadResult taskExecutor) {
        this.appContext = appContext;
        this.taskExecutor = taskExecutor;
    }
}
