package app.database;

import androidx.emoji2.text.g;

import app.sync.CommonUtils;

import app.sync.SchemaCheckResult;

import androidx.room.util.DBUtil;
import com.norlenor.sherif.shared.room.AppDatabase_Impl;

import db.transaction.TableColumn;
import db.transaction.TableSchema;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import sqlite.DbConnection;

import work.trigger.ErrorReporter;

import checks.Checks;

public final class AppDatabaseOpenCallback extends g {
    public final AppDatabase_Impl database;

    public AppDatabaseOpenCallback(AppDatabase_Impl appDatabase) {
        // 11 matches the end version of the last step in DatabaseMigrations. The first string must
        // equal the identity hash that a() writes into room_master_table.
        super(11, "cef065aa3b688e4b85a180050d42202a", "c35d650e14b83aafea86425095839d92");
        this.database = appDatabase;
    }

    @Override // androidx.emoji2.text.g
    public final void a(DbConnection connection) {
        Checks.checkNotNull(connection, "connection");
        // IF NOT EXISTS lets this run against a database that already has the tables without
        // touching their rows. Each column's type and NOT NULL flag must agree with the
        // TableColumn entries in v(), or the check there fails.
        CommonUtils.executeSql(connection, "CREATE TABLE IF NOT EXISTS `User` (`id` TEXT NOT NULL, `firstname` TEXT NOT NULL, `lastname` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `countryName` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `email` TEXT NOT NULL, `password` TEXT NOT NULL, `language` TEXT NOT NULL, `calls_credit` TEXT NOT NULL, `sms_credit` TEXT NOT NULL, `isTemporaryPassword` INTEGER NOT NULL, `authenticationToken` TEXT NOT NULL, `recordsRemoteSync` INTEGER NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `username` TEXT NOT NULL, `accountType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The columns without NOT NULL here are the ones v() declares with false.
        CommonUtils.executeSql(connection, "CREATE TABLE IF NOT EXISTS `Contact` (`id` TEXT NOT NULL, `contactPhoneId` INTEGER, `name` TEXT, `number` TEXT, `email` TEXT, `contactListTypeId` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        CommonUtils.executeSql(connection, "CREATE TABLE IF NOT EXISTS `Record` (`id` TEXT NOT NULL, `filename` TEXT NOT NULL, `syncStatus` TEXT NOT NULL, `remoteId` TEXT, `userId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        CommonUtils.executeSql(connection, "CREATE TABLE IF NOT EXISTS `Event` (`id` TEXT NOT NULL, `eventType` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `description` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        CommonUtils.executeSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps a single identity row. Rerunning overwrites
        // the hash instead of adding a second row.
        CommonUtils.executeSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cef065aa3b688e4b85a180050d42202a')");
    }

    @Override // androidx.emoji2.text.g
    public final void c(DbConnection connection) {
        Checks.checkNotNull(connection, "connection");
        // Only the four entity tables are dropped. room_master_table stays, and a() later replaces
        // its row.
        CommonUtils.executeSql(connection, "DROP TABLE IF EXISTS `User`");
        CommonUtils.executeSql(connection, "DROP TABLE IF EXISTS `Contact`");
        CommonUtils.executeSql(connection, "DROP TABLE IF EXISTS `Record`");
        CommonUtils.executeSql(connection, "DROP TABLE IF EXISTS `Event`");
    }

    @Override // androidx.emoji2.text.g
    public final void r(DbConnection connection) {
        Checks.checkNotNull(connection, "connection");
    }

    @Override // androidx.emoji2.text.g
    public final void s(DbConnection connection) {
        Checks.checkNotNull(connection, "connection");
        // This is the only hook here that does more than reject a null connection, apart from u().
        this.database.onConnectionOpened(connection);
    }

    @Override // androidx.emoji2.text.g
    public final void t(DbConnection connection) {
        Checks.checkNotNull(connection, "connection");
    }

    @Override // androidx.emoji2.text.g
    public final void u(DbConnection connection) {
        Checks.checkNotNull(connection, "connection");
        DBUtil.dropFtsSyncTriggers(connection);
    }

    // Compares each expected table schema with the one found in the database
    @Override // androidx.emoji2.text.g
    public final SchemaCheckResult v(DbConnection connection) {
        Checks.checkNotNull(connection, "connection");
        LinkedHashMap userColumns = new LinkedHashMap();
        // After the type come the NOT NULL flag, the primary-key position (1 for id, 0 for every
        // other column), no default, and 1.
        userColumns.put("id", new TableColumn("id", "TEXT", true, 1, (String) null, 1));
        userColumns.put("firstname", new TableColumn("firstname", "TEXT", true, 0, (String) null, 1));
        userColumns.put("lastname", new TableColumn("lastname", "TEXT", true, 0, (String) null, 1));
        userColumns.put("phoneNumber", new TableColumn("phoneNumber", "TEXT", true, 0, (String) null, 1));
        userColumns.put("countryName", new TableColumn("countryName", "TEXT", true, 0, (String) null, 1));
        userColumns.put("countryCode", new TableColumn("countryCode", "TEXT", true, 0, (String) null, 1));
        userColumns.put("email", new TableColumn("email", "TEXT", true, 0, (String) null, 1));
        userColumns.put("password", new TableColumn("password", "TEXT", true, 0, (String) null, 1));
        userColumns.put("language", new TableColumn("language", "TEXT", true, 0, (String) null, 1));
        userColumns.put("calls_credit", new TableColumn("calls_credit", "TEXT", true, 0, (String) null, 1));
        userColumns.put("sms_credit", new TableColumn("sms_credit", "TEXT", true, 0, (String) null, 1));
        userColumns.put("isTemporaryPassword", new TableColumn("isTemporaryPassword", "INTEGER", true, 0, (String) null, 1));
        userColumns.put("authenticationToken", new TableColumn("authenticationToken", "TEXT", true, 0, (String) null, 1));
        userColumns.put("recordsRemoteSync", new TableColumn("recordsRemoteSync", "INTEGER", true, 0, (String) null, 1));
        userColumns.put("accessToken", new TableColumn("accessToken", "TEXT", true, 0, (String) null, 1));
        userColumns.put("refreshToken", new TableColumn("refreshToken", "TEXT", true, 0, (String) null, 1));
        userColumns.put("username", new TableColumn("username", "TEXT", true, 0, (String) null, 1));
        userColumns.put("accountType", new TableColumn("accountType", "TEXT", true, 0, (String) null, 1));
        // The two empty sets take part in the equals check just as the columns do. Anything
        // readTableSchema reports beyond them makes this table fail.
        TableSchema userExpected = new TableSchema("User", userColumns, new LinkedHashSet(), new LinkedHashSet());
        TableSchema userFound = ErrorReporter.readTableSchema(connection, "User");
        // The check stops at the first table that differs. The message names only that table and
        // prints both schemas side by side.
        if (!userExpected.equals(userFound)) {
            return new SchemaCheckResult(false, "User(com.norlenor.sherif.user.domain.entities.User).\n Expected:\n" + userExpected + "\n Found:\n" + userFound);
        }
        LinkedHashMap contactColumns = new LinkedHashMap();
        contactColumns.put("id", new TableColumn("id", "TEXT", true, 1, (String) null, 1));
        // false mirrors the nullable contactPhoneId, name, number and email columns in the Contact
        // CREATE statement.
        contactColumns.put("contactPhoneId", new TableColumn("contactPhoneId", "INTEGER", false, 0, (String) null, 1));
        contactColumns.put("name", new TableColumn("name", "TEXT", false, 0, (String) null, 1));
        contactColumns.put("number", new TableColumn("number", "TEXT", false, 0, (String) null, 1));
        contactColumns.put("email", new TableColumn("email", "TEXT", false, 0, (String) null, 1));
        contactColumns.put("contactListTypeId", new TableColumn("contactListTypeId", "INTEGER", true, 0, (String) null, 1));
        contactColumns.put("selected", new TableColumn("selected", "INTEGER", true, 0, (String) null, 1));
        contactColumns.put("userId", new TableColumn("userId", "TEXT", true, 0, (String) null, 1));
        TableSchema contactExpected = new TableSchema("Contact", contactColumns, new LinkedHashSet(), new LinkedHashSet());
        TableSchema contactFound = ErrorReporter.readTableSchema(connection, "Contact");
        if (!contactExpected.equals(contactFound)) {
            return new SchemaCheckResult(false, "Contact(com.norlenor.sherif.contact.domain.entities.Contact).\n Expected:\n" + contactExpected + "\n Found:\n" + contactFound);
        }
        LinkedHashMap recordColumns = new LinkedHashMap();
        recordColumns.put("id", new TableColumn("id", "TEXT", true, 1, (String) null, 1));
        recordColumns.put("filename", new TableColumn("filename", "TEXT", true, 0, (String) null, 1));
        recordColumns.put("syncStatus", new TableColumn("syncStatus", "TEXT", true, 0, (String) null, 1));
        recordColumns.put("remoteId", new TableColumn("remoteId", "TEXT", false, 0, (String) null, 1));
        recordColumns.put("userId", new TableColumn("userId", "TEXT", true, 0, (String) null, 1));
        TableSchema recordExpected = new TableSchema("Record", recordColumns, new LinkedHashSet(), new LinkedHashSet());
        TableSchema recordFound = ErrorReporter.readTableSchema(connection, "Record");
        if (!recordExpected.equals(recordFound)) {
            return new SchemaCheckResult(false, "Record(com.norlenor.sherif.record.domain.entities.Record).\n Expected:\n" + recordExpected + "\n Found:\n" + recordFound);
        }
        LinkedHashMap eventColumns = new LinkedHashMap();
        eventColumns.put("id", new TableColumn("id", "TEXT", true, 1, (String) null, 1));
        eventColumns.put("eventType", new TableColumn("eventType", "TEXT", true, 0, (String) null, 1));
        eventColumns.put("timestamp", new TableColumn("timestamp", "INTEGER", true, 0, (String) null, 1));
        eventColumns.put("description", new TableColumn("description", "TEXT", true, 0, (String) null, 1));
        eventColumns.put("userId", new TableColumn("userId", "TEXT", true, 0, (String) null, 1));
        TableSchema eventExpected = new TableSchema("Event", eventColumns, new LinkedHashSet(), new LinkedHashSet());
        TableSchema eventFound = ErrorReporter.readTableSchema(connection, "Event");
        // Reached only once User, Contact and Record have all matched. A passing result carries no
        // message.
        if (eventExpected.equals(eventFound)) {
            return new SchemaCheckResult(true, (String) null);
        }
        return new SchemaCheckResult(false, "Event(com.norlenor.sherif.event.domain.entities.Event).\n Expected:\n" + eventExpected + "\n Found:\n" + eventFound);
    }
}
