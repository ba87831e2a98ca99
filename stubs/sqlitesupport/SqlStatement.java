// Stands in for androidx.sqlite's SupportSQLiteStatement under a decompiler's name: runs an UPDATE
// or DELETE and gives the row count.
package sqlitesupport;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SqlStatement {
    public final SupportSQLiteStatement statement;

    public SqlStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
