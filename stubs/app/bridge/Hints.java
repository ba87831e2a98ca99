// Stands in for WorkManager's WorkTagDao_Impl shared statement (kind 20), which the decompile
// placed in app.bridge under this name: deletes the tags of one work spec.
package app.bridge;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class Hints extends SharedSQLiteStatement {
    public Hints(RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM worktag WHERE work_spec_id=?";
    }
}
