package room;

import androidx.sqlite.SQLiteConnection;

/**
 * Stand-in for Room's RoomConnectionManager as its driver wrapper uses it: the configuration,
 * whether the database has been configured or is being configured, and the open callback.
 */
public final class ConnectionManager {
    public final Object configuration;
    public final Object callback;
    public boolean configured;
    public boolean initializing;

    public ConnectionManager(DatabaseConfig configuration, androidx.emoji2.text.g callback) {
        this.configuration = configuration;
        this.callback = callback;
    }

    /** First open of the database: journal mode, connection settings, then the open callback. */
    public static void configureDatabase(ConnectionManager manager, SQLiteConnection connection) {
        DatabaseConfig config = (DatabaseConfig) manager.configuration;
        if (config.journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
            SqlExec.exec(connection, "PRAGMA journal_mode = WAL");
            SqlExec.exec(connection, "PRAGMA synchronous = NORMAL");
        } else {
            SqlExec.exec(connection, "PRAGMA journal_mode = TRUNCATE");
            SqlExec.exec(connection, "PRAGMA synchronous = FULL");
        }
        configureConnection(connection);
        ((androidx.emoji2.text.g) manager.callback).s(connection);
        manager.configured = true;
    }

    /** Settings every connection gets: wait up to 3 s on a busy database. */
    public static void configureConnection(SQLiteConnection connection) {
        SqlExec.exec(connection, "PRAGMA busy_timeout = 3000");
    }
}
