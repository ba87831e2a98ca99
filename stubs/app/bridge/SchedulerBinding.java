package app.bridge;

import android.content.Context;

import scheduling.Scheduler;

/** Stand-in for the transport runtime's scheduler binding: a context with the scheduler picked for it. */
public class SchedulerBinding {
    public final Context context;
    public final Scheduler scheduler;
    public final int kind;
    public final boolean flag;

    public SchedulerBinding(Context context, Scheduler scheduler, int kind, boolean flag) {
        this.context = context;
        this.scheduler = scheduler;
        this.kind = kind;
        this.flag = flag;
    }
}
