// Stands in for datatransport's event clean-up function (an obfuscated name in this package): a
// deletes the events older than the cutoff and gives how many went.
package io.sentry.instrumentation.file;

import android.database.sqlite.SQLiteDatabase;

public final class b_2 {
    public final k4.h_2 store;
    public final long cutoff;
    public final int kind;

    public b_2(k4.h_2 store, long cutoff, int kind) {
        this.store = store;
        this.cutoff = cutoff;
        this.kind = kind;
    }

    public Object a(SQLiteDatabase db) {
        return db.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
    }
}
