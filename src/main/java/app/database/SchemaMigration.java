/*
 * Runs one upgrade step of the app database, with the SQL picked by the variant fixed at
 * construction. DatabaseMigrations creates one instance per version pair, each with a distinct
 * variant, and migrate() executes that step's ALTER TABLE, CREATE TABLE or table rebuild. Applied
 * in version order, the steps build up the columns that onValidateSchema() expects at version 11.
 */
package app.database;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import work.trigger.Logger2;

import checks.Checks;

public final class SchemaMigration extends Migration {
    /**
     * Selects the branch in migrate(); the start and end versions passed to Migration decide when
     * Room runs the step.
     */
    public final int variant;

    public SchemaMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    // Failures are reported; multi-statement steps rethrow them so the step fails
    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // Variants map to steps as set in DatabaseMigrations: 1 is 1 to 2, 2 is 2 to 3, 3 is 4 to
        // 5, on up to 8, which is 9 to 10 and takes the default branch, while 0 is 10 to 11.
        switch (variant) {
            case 0:
                Checks.checkNotNull(database, "database");
                try {
                    // SQLite only adds a NOT NULL column when it has a non-null default, which
                    // also fills the existing rows.
                    database.execSQL("ALTER TABLE User ADD COLUMN accountType TEXT NOT NULL DEFAULT ''");
                    return;
                } catch (Exception e) {
                    Logger2.report(e);
                    return;
                }
            case 1:
                Checks.checkNotNull(database, "database");
                try {
                    database.execSQL("ALTER TABLE User ADD COLUMN isTemporaryPassword INTEGER NOT NULL DEFAULT 0");
                    return;
                } catch (Exception e) {
                    Logger2.report(e);
                    return;
                }
            case 2:
                Checks.checkNotNull(database, "database");
                try {
                    database.execSQL("ALTER TABLE User ADD COLUMN authenticationToken TEXT NOT NULL DEFAULT ''");
                    return;
                } catch (Exception e) {
                    Logger2.report(e);
                    return;
                }
            case 3:
                Checks.checkNotNull(database, "database");
                try {
                    // Without IF NOT EXISTS this throws on a database that already has Record, and
                    // the catch lets the step complete; Record starts without userId, which the 6
                    // to 7 step adds.
                    database.execSQL("CREATE TABLE `Record` (`id` TEXT NOT NULL, `filename` TEXT NOT NULL, `syncStatus` TEXT NOT NULL DEFAULT 'NOT_SYNC', `remoteId` TEXT NULL, PRIMARY KEY(`id`))");
                    return;
                } catch (Exception e) {
                    Logger2.report(e);
                    return;
                }
            case 4:
                Checks.checkNotNull(database, "database");
                try {
                    database.execSQL("ALTER TABLE User ADD COLUMN recordsRemoteSync INTEGER NOT NULL DEFAULT 0");
                    return;
                } catch (Exception e) {
                    Logger2.report(e);
                    return;
                }
            case 5:
                Checks.checkNotNull(database, "database");
                try {
                    database.execSQL("ALTER TABLE Contact ADD COLUMN userId TEXT NOT NULL DEFAULT ''");
                    // If this second ALTER fails, the rethrow fails the step instead of completing
                    // with Record lacking the userId that onValidateSchema() requires.
                    database.execSQL("ALTER TABLE Record ADD COLUMN userId TEXT NOT NULL DEFAULT ''");
                    return;
                } catch (Exception e) {
                    Logger2.report(e);
                    throw e;
                }
            case 6:
                Checks.checkNotNull(database, "database");
                try {
                    database.execSQL("ALTER TABLE User ADD COLUMN accessToken TEXT NOT NULL DEFAULT ''");
                    database.execSQL("ALTER TABLE User ADD COLUMN refreshToken TEXT NOT NULL DEFAULT ''");
                    return;
                } catch (Exception e) {
                    Logger2.report(e);
                    throw e;
                }
            case 7:
                Checks.checkNotNull(database, "database");
                try {
                    // Same columns as createAllTables() gives Event, minus IF NOT EXISTS, so
                    // upgraded and fresh databases match.
                    database.execSQL("CREATE TABLE `Event` (`id` TEXT NOT NULL, `eventType` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `description` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`id`))");
                    return;
                } catch (Exception e) {
                    Logger2.report(e);
                    return;
                }
            default:
                // Rebuilds the User table with the username column, filled with an empty value
                Checks.checkNotNull(database, "database");
                try {
                    // User_new lists every User column up to username but not accountType, which
                    // the 10 to 11 step adds afterwards, giving the 18 columns userColumns
                    // expects.
                    database.execSQL("\n            CREATE TABLE User_new (\n                id TEXT NOT NULL PRIMARY KEY,\n                firstname TEXT NOT NULL,\n                lastname TEXT NOT NULL,\n                phoneNumber TEXT NOT NULL,\n                countryName TEXT NOT NULL,\n                countryCode TEXT NOT NULL,\n                email TEXT NOT NULL,\n                password TEXT NOT NULL,\n                language TEXT NOT NULL,\n                calls_credit TEXT NOT NULL,\n                sms_credit TEXT NOT NULL,\n                isTemporaryPassword INTEGER NOT NULL,\n                authenticationToken TEXT NOT NULL,\n                recordsRemoteSync INTEGER NOT NULL,\n                accessToken TEXT NOT NULL,\n                refreshToken TEXT NOT NULL,\n                username TEXT NOT NULL\n            )\n        ");
                    // The select copies each existing column by name and supplies a constant for
                    // username, since the old table has none to copy.
                    database.execSQL("\n            INSERT INTO User_new (id, firstname, lastname, phoneNumber, countryName, countryCode, email, password, language, calls_credit, sms_credit, isTemporaryPassword, authenticationToken, recordsRemoteSync, accessToken, refreshToken, username)\n            SELECT id, firstname, lastname, phoneNumber, countryName, countryCode, email, password, language, calls_credit, sms_credit, isTemporaryPassword, authenticationToken, recordsRemoteSync, accessToken, refreshToken, \"\"\n            FROM User\n        ");
                    // The old table must be dropped before the rename, because the name User is
                    // taken until then.
                    database.execSQL("DROP TABLE User");
                    database.execSQL("ALTER TABLE User_new RENAME TO User");
                    return;
                } catch (Exception e) {
                    Logger2.report(e);
                    throw e;
                }
        }
    }
}
