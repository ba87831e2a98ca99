package room;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/** Stand-in for androidx.sqlite's execSQL: runs one statement on a connection. */
public final class SqlExec {
    private SqlExec() {
    }

    public static void exec(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}
