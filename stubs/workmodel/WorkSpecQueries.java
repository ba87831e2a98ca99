// Stands in for WorkManager's WorkSpecDao under a decompiler's name, with its reset of the
// scheduled flag: every unfinished work spec becomes unscheduled again.
package workmodel;

import androidx.work.impl.WorkDatabase;

import roomdb.SqlDatabase;
import statements.SharedStatement;

public final class WorkSpecQueries {
    public final SqlDatabase database;
    public final SharedStatement resetScheduledStatement;

    public WorkSpecQueries(WorkDatabase workDatabase) {
        this.database = new SqlDatabase(workDatabase);
        this.resetScheduledStatement = new SharedStatement(database, "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)");
    }
}
