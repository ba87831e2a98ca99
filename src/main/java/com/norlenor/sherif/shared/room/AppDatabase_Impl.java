/*
 * Room's concrete database for AppDatabase. AppDatabaseOpenCallback serves as its open delegate,
 * and the invalidation tracker watches the User, Contact, Record and Event tables. Each DAO getter
 * reads a Lazy that builds its object through DaoProvider on the first call and returns that same
 * object on every later call.
 */
package com.norlenor.sherif.shared.room;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import app.contacts3.ContactRepository;
import app.database.AppDatabaseOpenCallback;
import app.database.DaoProvider;
import app.database.dao.RecordDao;
import app.event.data.EventTypeConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KClass;

/** The database Room instantiates for AppDatabase: its open delegate, tables and lazily built DAOs. */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * The index passed to DaoProvider must match the getter's cast: 0 for ContactRepository, 1 for
     * RecordDao, 2 for EventTypeConverter.
     */
    private final Lazy<Object> contactDao = LazyKt.lazy(new DaoProvider(this, 0));
    private final Lazy<Object> recordDao = LazyKt.lazy(new DaoProvider(this, 1));
    private final Lazy<Object> eventDao = LazyKt.lazy(new DaoProvider(this, 2));

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new AppDatabaseOpenCallback(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so there are no shadow tables and no views; the names are the
        // tables whose writes notify observers.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "User", "Contact", "Record", "Event");
    }

    @Override
    public void clearAllTables() {
        // false means there are no foreign keys to defer while clearing; it names the same four
        // tables as the tracker.
        performClear(false, "User", "Contact", "Record", "Event");
    }

    @Override
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        // No type converter instances are required, and the two overrides below declare no
        // auto-migration specs or auto-migrations.
        return new HashMap<>();
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    /** Called by the open delegate once a connection is open: starts invalidation tracking on it. */
    public void onConnectionOpened(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public ContactRepository contactDao() {
        return (ContactRepository) contactDao.getValue();
    }

    @Override
    public RecordDao recordDao() {
        return (RecordDao) recordDao.getValue();
    }

    @Override
    public EventTypeConverter eventDao() {
        return (EventTypeConverter) eventDao.getValue();
    }
}
