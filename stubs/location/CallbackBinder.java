package location;

import android.os.Binder;

import tasks.TaskSource;

/**
 * Stand-in for play-services' binder stub that reports a location result to a task source.
 */
public final class CallbackBinder extends Binder {
    public final int kind;
    public final TaskSource source;

    public CallbackBinder(int kind, TaskSource source) {
        this.kind = kind;
        this.source = source;
    }
}
