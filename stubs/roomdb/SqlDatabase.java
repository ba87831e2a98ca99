// Stands in for Room's RoomDatabase under a decompiler's name, with the transaction calls a DAO
// uses; backed by the real database.
package roomdb;

import androidx.room.RoomDatabase;

public final class SqlDatabase {
    public final RoomDatabase database;

    public SqlDatabase(RoomDatabase database) {
        this.database = database;
    }

    public void assertNotSuspendingTransaction() {
        database.assertNotSuspendingTransaction();
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public sqlitesupport.SqlStatement compileStatement(String sql) {
        return new sqlitesupport.SqlStatement(database.compileStatement(sql));
    }
}
