package sqlite;

import androidx.sqlite.SQLiteDriver;

/** Stand-in for androidx.sqlite's SQLiteDriver under its decompiled name: open gives an SqlConnection. */
public interface SqlDriver extends SQLiteDriver {
    @Override
    SqlConnection open(String fileName);

    @Override
    boolean hasConnectionPool();
}
