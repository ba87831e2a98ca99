// Stands in for WorkManager's JobScheduler helpers under a decompiler's name: getJobScheduler gives
// the platform JobScheduler, in WorkManager's namespace from API 34.
package jobscheduling;

import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

public final class JobSchedulers {
    private JobSchedulers() {
    }

    public static JobScheduler getJobScheduler(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (Build.VERSION.SDK_INT >= 34) {
            return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
        }
        return jobScheduler;
    }
}
