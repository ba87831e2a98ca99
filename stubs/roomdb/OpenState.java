// Stands in for Room's open-database check under a decompiler's name: database is the open database.
package roomdb;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class OpenState {
    public final SupportSQLiteDatabase database;

    public OpenState(SupportSQLiteDatabase database) {
        this.database = database;
    }
}
