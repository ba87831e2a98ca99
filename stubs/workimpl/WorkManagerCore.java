// Stands in for WorkManager's WorkManagerImpl under a decompiler's name, with the parts its
// force-stop task reads: the database, the app context, the configuration and the schedulers.
package workimpl;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

import java.util.List;

public final class WorkManagerCore {
    public final WorkDatabase workDatabase;
    public final Context context;
    public final Configuration configuration;
    public final List<Scheduler> schedulers;

    public WorkManagerCore(WorkManagerImpl workManager) {
        this.workDatabase = workManager.getWorkDatabase();
        this.context = workManager.getApplicationContext();
        this.configuration = workManager.getConfiguration();
        this.schedulers = workManager.getSchedulers();
    }
}
