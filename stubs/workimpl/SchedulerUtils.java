// Stands in for WorkManager's Schedulers under a decompiler's name: schedule hands eligible work to
// the schedulers.
package workimpl;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class SchedulerUtils {
    private SchedulerUtils() {
    }

    public static void schedule(Configuration configuration, WorkDatabase database, List<Scheduler> schedulers) {
        Schedulers.schedule(configuration, database, schedulers);
    }
}
