/*
 * Supplies Room with the version 11 schema of four tables, User, Contact, Record and Event, and
 * with the hooks it calls while opening the database. createAllTables() builds the tables and
 * stamps room_master_table with the identity hash, dropAllTables() removes the entity tables, and
 * onValidateSchema() compares each table read from the connection with an expected layout built in
 * code. The CREATE statements here, the expected column maps and the steps in SchemaMigration
 * describe the same columns, so a change to one has to be carried into the others. onOpen() hands
 * each opened connection to the shared database object.
 */
package app.database;

import androidx.room.RoomOpenDelegate;

import androidx.room.util.DBUtil;

import androidx.room.util.TableInfo;

import androidx.sqlite.SQLite;
import com.norlenor.sherif.shared.room.AppDatabase_Impl;


import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import androidx.sqlite.SQLiteConnection;

import checks.Checks;

/**
 * Each hook works on the connection Room passes in; the only state kept between calls is the
 * database reference.
 */
public final class AppDatabaseOpenCallback extends RoomOpenDelegate {
    /**
     * Shared database object; among the hooks only onOpen() uses it, to pass on each opened
     * connection.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseOpenCallback(AppDatabase_Impl appDatabase) {
        // 11 matches the end version of the last step in DatabaseMigrations. The first string must
        // equal the identity hash that createAllTables() writes into room_master_table.
        super(11, "cef065aa3b688e4b85a180050d42202a", "c36fee30e498e8a1d4daa34c30c4a86b");
        // Stored so onOpen() can forward connections; the parent constructor has already taken the
        // version and both hash strings.
        this.database = appDatabase;
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void createAllTables(SQLiteConnection connection) {
        Checks.checkNotNull(connection, "connection");
        // IF NOT EXISTS lets this run against a database that already has the tables without
        // touching their rows. Each column's type and NOT NULL flag must agree with the
        // TableColumn entries in onValidateSchema(), or the check there fails.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `User` (`id` TEXT NOT NULL, `firstname` TEXT NOT NULL, `lastname` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `countryName` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `email` TEXT NOT NULL, `password` TEXT NOT NULL, `language` TEXT NOT NULL, `calls_credit` TEXT NOT NULL, `sms_credit` TEXT NOT NULL, `isTemporaryPassword` INTEGER NOT NULL, `authenticationToken` TEXT NOT NULL, `recordsRemoteSync` INTEGER NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `username` TEXT NOT NULL, `accountType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The columns without NOT NULL here are the ones onValidateSchema() declares with false.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Contact` (`id` TEXT NOT NULL, `contactPhoneId` INTEGER, `name` TEXT, `number` TEXT, `email` TEXT, `contactListTypeId` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // remoteId is the only nullable Record column, which matches the false flag it gets in
        // recordColumns.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Record` (`id` TEXT NOT NULL, `filename` TEXT NOT NULL, `syncStatus` TEXT NOT NULL, `remoteId` TEXT, `userId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Event is created here with the same columns as the version 8 to 9 migration step
        // creates, so fresh and upgraded databases end with the same table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Event` (`id` TEXT NOT NULL, `eventType` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `description` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room reads this table to compare the stored identity hash with the one passed to the
        // constructor.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id makes INSERT OR REPLACE overwrite the same row on every run instead of
        // adding rows, keeping a single stored hash.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cef065aa3b688e4b85a180050d42202a')");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void dropAllTables(SQLiteConnection connection) {
        Checks.checkNotNull(connection, "connection");
        // Only the four entity tables are dropped. room_master_table stays, and createAllTables() later replaces
        // its row.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `User`");
        // No table here declares a foreign key, so the drop order puts no constraint on these
        // statements.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Contact`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Record`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Event`");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onCreate(SQLiteConnection connection) {
        // Nothing runs here beyond the null check; the tables come from createAllTables().
        Checks.checkNotNull(connection, "connection");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onOpen(SQLiteConnection connection) {
        Checks.checkNotNull(connection, "connection");
        // This is the only hook here that does more than reject a null connection, apart from onPreMigrate().
        this.database.onConnectionOpened(connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onPostMigrate(SQLiteConnection connection) {
        // Also empty beyond the null check, so no work follows a migration.
        Checks.checkNotNull(connection, "connection");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onPreMigrate(SQLiteConnection connection) {
        Checks.checkNotNull(connection, "connection");
        // Removes Room's FTS content-sync triggers before migration SQL runs; none of the four
        // tables created in this class is declared as an FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    // Compares each expected table schema with the one found in the database
    @Override // androidx.room.RoomOpenDelegate
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        Checks.checkNotNull(connection, "connection");
        // Keyed by column name; each Column gives name, declared type, NOT NULL flag, position in
        // the primary key (1 for id, 0 for columns outside it) and a default value, left null
        // here.
        LinkedHashMap userColumns = new LinkedHashMap();
        userColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String) null, 1));
        userColumns.put("firstname", new TableInfo.Column("firstname", "TEXT", true, 0, (String) null, 1));
        userColumns.put("lastname", new TableInfo.Column("lastname", "TEXT", true, 0, (String) null, 1));
        userColumns.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, (String) null, 1));
        userColumns.put("countryName", new TableInfo.Column("countryName", "TEXT", true, 0, (String) null, 1));
        userColumns.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, (String) null, 1));
        userColumns.put("email", new TableInfo.Column("email", "TEXT", true, 0, (String) null, 1));
        userColumns.put("password", new TableInfo.Column("password", "TEXT", true, 0, (String) null, 1));
        userColumns.put("language", new TableInfo.Column("language", "TEXT", true, 0, (String) null, 1));
        userColumns.put("calls_credit", new TableInfo.Column("calls_credit", "TEXT", true, 0, (String) null, 1));
        userColumns.put("sms_credit", new TableInfo.Column("sms_credit", "TEXT", true, 0, (String) null, 1));
        // isTemporaryPassword and recordsRemoteSync are the only INTEGER columns of User, matching
        // createAllTables() and the migrations that added them with DEFAULT 0.
        userColumns.put("isTemporaryPassword", new TableInfo.Column("isTemporaryPassword", "INTEGER", true, 0, (String) null, 1));
        userColumns.put("authenticationToken", new TableInfo.Column("authenticationToken", "TEXT", true, 0, (String) null, 1));
        userColumns.put("recordsRemoteSync", new TableInfo.Column("recordsRemoteSync", "INTEGER", true, 0, (String) null, 1));
        userColumns.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, (String) null, 1));
        userColumns.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, (String) null, 1));
        userColumns.put("username", new TableInfo.Column("username", "TEXT", true, 0, (String) null, 1));
        userColumns.put("accountType", new TableInfo.Column("accountType", "TEXT", true, 0, (String) null, 1));
        // The two empty sets take part in the equals check just as the columns do. Anything
        // readTableInfo reports beyond them makes this table fail.
        TableInfo userExpected = new TableInfo("User", userColumns, new LinkedHashSet(), new LinkedHashSet());
        // Reads the table's actual columns, foreign keys and indices from the connection, so the
        // equals check compares the live table with the layout built above.
        TableInfo userFound = TableInfo.read(connection, "User");
        // The first mismatching table ends validation and later tables are not read; the message
        // prints both layouts so the differing column can be spotted.
        if (!userExpected.equals(userFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "User(com.norlenor.sherif.user.domain.entities.User).\n Expected:\n" + userExpected + "\n Found:\n" + userFound);
        }
        LinkedHashMap contactColumns = new LinkedHashMap();
        contactColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String) null, 1));
        contactColumns.put("contactPhoneId", new TableInfo.Column("contactPhoneId", "INTEGER", false, 0, (String) null, 1));
        contactColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, (String) null, 1));
        contactColumns.put("number", new TableInfo.Column("number", "TEXT", false, 0, (String) null, 1));
        contactColumns.put("email", new TableInfo.Column("email", "TEXT", false, 0, (String) null, 1));
        contactColumns.put("contactListTypeId", new TableInfo.Column("contactListTypeId", "INTEGER", true, 0, (String) null, 1));
        contactColumns.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, (String) null, 1));
        // userId enters Contact through the version 6 to 7 migration with an empty default, so
        // upgraded rows satisfy its NOT NULL flag.
        contactColumns.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, (String) null, 1));
        TableInfo contactExpected = new TableInfo("Contact", contactColumns, new LinkedHashSet(), new LinkedHashSet());
        TableInfo contactFound = TableInfo.read(connection, "Contact");
        if (!contactExpected.equals(contactFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "Contact(com.norlenor.sherif.contact.domain.entities.Contact).\n Expected:\n" + contactExpected + "\n Found:\n" + contactFound);
        }
        LinkedHashMap recordColumns = new LinkedHashMap();
        recordColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String) null, 1));
        recordColumns.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, (String) null, 1));
        recordColumns.put("syncStatus", new TableInfo.Column("syncStatus", "TEXT", true, 0, (String) null, 1));
        recordColumns.put("remoteId", new TableInfo.Column("remoteId", "TEXT", false, 0, (String) null, 1));
        // Record gets userId from the same 6 to 7 step as Contact; the 4 to 5 step that creates
        // Record leaves it out.
        recordColumns.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, (String) null, 1));
        TableInfo recordExpected = new TableInfo("Record", recordColumns, new LinkedHashSet(), new LinkedHashSet());
        TableInfo recordFound = TableInfo.read(connection, "Record");
        if (!recordExpected.equals(recordFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "Record(com.norlenor.sherif.record.domain.entities.Record).\n Expected:\n" + recordExpected + "\n Found:\n" + recordFound);
        }
        LinkedHashMap eventColumns = new LinkedHashMap();
        eventColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String) null, 1));
        eventColumns.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0, (String) null, 1));
        eventColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, (String) null, 1));
        eventColumns.put("description", new TableInfo.Column("description", "TEXT", true, 0, (String) null, 1));
        eventColumns.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, (String) null, 1));
        TableInfo eventExpected = new TableInfo("Event", eventColumns, new LinkedHashSet(), new LinkedHashSet());
        TableInfo eventFound = TableInfo.read(connection, "Event");
        // Event is checked last, so a match here means all four tables passed and the result is
        // valid with no message.
        if (eventExpected.equals(eventFound)) {
            return new RoomOpenDelegate.ValidationResult(true, (String) null);
        }
        // Reached only when Event alone differs, after the other three tables matched.
        return new RoomOpenDelegate.ValidationResult(false, "Event(com.norlenor.sherif.event.domain.entities.Event).\n Expected:\n" + eventExpected + "\n Found:\n" + eventFound);
    }
}
