package room;

import android.content.Context;

/** Stand-in for Room's DatabaseConfiguration: the context and the journal mode. */
public final class DatabaseConfig {
    public final Context context;
    public final JournalMode journalMode;

    public DatabaseConfig(Context context, JournalMode journalMode) {
        this.context = context;
        this.journalMode = journalMode;
    }
}
