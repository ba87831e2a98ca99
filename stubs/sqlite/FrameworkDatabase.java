package sqlite;

import app.banished.ServiceProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Stands in for androidx.sqlite's FrameworkSQLiteDatabase internals (private there): the hidden
 * SQLiteDatabase.getThreadSession method, looked up once by reflection (ServiceProvider kind 5).
 */
public final class FrameworkDatabase {
    public static final Lazy threadSessionMethod = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceProvider(5));

    private FrameworkDatabase() {
    }
}
