// Stands in for datatransport's SQLiteEventStore under its obfuscated name: i its clock, k its
// config (d the event age limit in ms), d the database, m runs a function on the database in one
// transaction, B applies a function to a cursor and closes it.
package k4;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public abstract class h_2 implements c, d_2 {
    /** A clock: i is the current time in ms. */
    public interface Clock {
        long i();
    }

    /** The store's settings: d is how long (ms) an event is kept. */
    public static final class Config {
        public final long d;

        public Config(long eventCleanUpAge) {
            this.d = eventCleanUpAge;
        }
    }

    public Clock i;
    public Config k;

    public abstract SQLiteDatabase d();

    public abstract Object m(io.sentry.instrumentation.file.b_2 function);

    public static Object B(Cursor cursor, work.trigger.n_2 function) {
        try {
            return function.a(cursor);
        } finally {
            cursor.close();
        }
    }
}
