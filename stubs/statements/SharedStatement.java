// Stands in for Room's SharedSQLiteStatement under a decompiler's name: one compiled statement for
// the query, lent out by acquire and given back by release; a second borrower while it is out gets a
// fresh one (createStatement).
package statements;

import java.util.concurrent.atomic.AtomicBoolean;

import roomdb.SqlDatabase;
import sqlitesupport.SqlStatement;

public class SharedStatement {
    public final SqlDatabase database;
    public final String query;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private SqlStatement shared;

    public SharedStatement(SqlDatabase database, String query) {
        this.database = database;
        this.query = query;
    }

    public SqlStatement createStatement() {
        return database.compileStatement(query);
    }

    public SqlStatement acquire() {
        database.assertNotSuspendingTransaction();
        if (lock.compareAndSet(false, true)) {
            if (shared == null) {
                shared = createStatement();
            }
            return shared;
        }
        return createStatement();
    }

    public void release(SqlStatement statement) {
        if (statement == shared) {
            lock.set(false);
        }
    }
}
