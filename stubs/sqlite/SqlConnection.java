package sqlite;

import androidx.sqlite.SQLiteConnection;

/** Stand-in for androidx.sqlite's SQLiteConnection under its decompiled name. */
public interface SqlConnection extends SQLiteConnection {
}
