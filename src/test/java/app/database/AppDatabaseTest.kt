/*
 * Exercises the app's Room database as a file on disk, always opened through open(), which keeps
 * it in db so the @After hook can close it. The tests cover several round trips: a record written
 * by RecordWriter and read back by RecordQuery, events filtered by time and by type through
 * EventQuery, and a contact inserted through the DAO's adapter and checked in raw SQL. The last
 * test builds a version 8 file by hand at the same path and lets the registered migrations upgrade
 * it when it is opened.
 */
package app.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import app.database.dao.RecordQuery
import app.database.dao.RecordWriter
import app.event.data.EventQuery
import app.message.MessageType
import app.records.model.SyncRecord
import app.records.model.SyncStatus
import com.norlenor.sherif.shared.room.AppDatabase
import entity.RecordEntity
import model.Contact
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * This is the fixed file name; the migration test creates its old file at
     * app.getDatabasePath(name) so that open() finds that file and upgrades it.
     */
    private val name = "ROOM_MONSHERIF_DATABASE_NAME"
    /**
     * Set by open() and closed in close(); it stays null when a test never opens the database,
     * hence the safe call.
     */
    private var db: AppDatabase? = null

    // Built as app.di2.ProviderFactory builds it.
    private fun open(): AppDatabase = Room.databaseBuilder(app, AppDatabase::class.java, name)
        .addMigrations(
            DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_4_5,
            DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8,
            DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10, DatabaseMigrations.MIGRATION_10_11
        )
        .allowMainThreadQueries()
        .build().also { db = it }

    @After
    fun close() {
        db?.close()
    }

    @Test
    fun recordIsWrittenAndReadBackThroughRecordDao() {
        val dao = open().recordDao()
        val record = SyncRecord("r1", "a.3gp", SyncStatus.PENDING, null, "u1")
        // RecordWriter is the body of a write transaction, so the insert is committed before the
        // read below starts.
        performBlocking(dao.database, false, true, RecordWriter(dao, record, 1))
        // With 0, the first argument is matched as a record id and a single SyncRecord comes back;
        // the null remoteId must survive the round trip.
        val read = performBlocking(dao.database, true, false, RecordQuery("r1", dao, 0)) as SyncRecord
        assertEquals("a.3gp", read.filename)
        assertEquals(SyncStatus.PENDING, read.syncStatus)
        assertNull(read.remoteId)
        // With 1, the first argument is a user id and the result is a list; u1's one PENDING
        // record gives a size of 1.
        val pending = performBlocking(dao.database, true, false, RecordQuery("u1", dao, 1)) as List<*>
        assertEquals(1, pending.size)
    }

    @Test
    fun eventsQueryReadsNewerEventsAndTheSecondKindHidesErrorToHide() {
        val events = open().eventDao()
        // One timestamp anchors all three rows, so the cutoff now - 1 splits them the same way on
        // every run. e1 at now and e2 at now + 1 are newer than the cutoff, while e3 at now - 10
        // 000 is older.
        val now = System.currentTimeMillis()
        performBlocking(events.database, false, true) { c: SQLiteConnection ->
            events.adapter.insert(c, RecordEntity("e1", MessageType.SUCCESS, now, "alerte envoyée", "u1"))
            events.adapter.insert(c, RecordEntity("e2", MessageType.ERROR_TO_HIDE, now + 1, "cachée", "u1"))
            events.adapter.insert(c, RecordEntity("e3", MessageType.INFO, now - 10_000, "ancienne", "u1"))
        }
        val all = performBlocking(events.database, true, false, EventQuery("u1", now - 1, events, 0)) as List<RecordEntity>
        // The expected order is newest first, e2 before e1, and e3 is missing because it falls
        // before the cutoff.
        assertEquals(listOf("e2", "e1"), all.map { it.id })
        assertEquals(MessageType.ERROR_TO_HIDE, all[0].eventType)
        // The same query with a last argument of 1 drops the ERROR_TO_HIDE row, which leaves e1
        // alone.
        val shown = performBlocking(events.database, true, false, EventQuery("u1", now - 1, events, 1)) as List<RecordEntity>
        assertEquals(listOf("e1"), shown.map { it.id })
    }

    @Test
    fun contactIsWrittenThroughTheContactAdapter() {
        val contacts = open().contactDao()
        // This test passes contacts.dataSource to performBlocking, where the other tests pass
        // .database.
        performBlocking(contacts.dataSource, false, true) { c: SQLiteConnection ->
            contacts.cache.insert(c, Contact("c1", null, "Léa", "0600000000", null, 2, true, "u1"))
        }
        // Raw SQL reads the stored columns, not the mapped entity. A null contactPhoneId shows up
        // through isNull, and the boolean selected is stored as the integer 1.
        val row = performBlocking(contacts.dataSource, true, false) { c: SQLiteConnection ->
            c.prepare("SELECT name, contactPhoneId, contactListTypeId, selected FROM Contact WHERE id = ?").use {
                it.bindText(1, "c1"); it.step()
                listOf(it.getText(0), it.isNull(1), it.getLong(2), it.getLong(3))
            }
        }
        // Expected: the name text, contactPhoneId null (true), list type 2, and selected stored as
        // 1.
        assertEquals(listOf("Léa", true, 2L, 1L), row)
    }

    @Test
    fun versionEightDatabaseIsMigratedToElevenKeepingItsRows() {
        // The parent directory is created before SQLite opens the file, because the databases
        // folder may not exist yet.
        val file = app.getDatabasePath(name).also { it.parentFile!!.mkdirs() }
        // Plain SQLite recreates the three version 8 tables and adds one User row, so Room finds
        // an old file and must run the registered steps from 8 onward.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE `User` (`id` TEXT NOT NULL, `firstname` TEXT NOT NULL, `lastname` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `countryName` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `email` TEXT NOT NULL, `password` TEXT NOT NULL, `language` TEXT NOT NULL, `calls_credit` TEXT NOT NULL, `sms_credit` TEXT NOT NULL, `isTemporaryPassword` INTEGER NOT NULL, `authenticationToken` TEXT NOT NULL, `recordsRemoteSync` INTEGER NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, PRIMARY KEY(`id`))")
            old.execSQL("CREATE TABLE `Contact` (`id` TEXT NOT NULL, `contactPhoneId` INTEGER, `name` TEXT, `number` TEXT, `email` TEXT, `contactListTypeId` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`id`))")
            old.execSQL("CREATE TABLE `Record` (`id` TEXT NOT NULL, `filename` TEXT NOT NULL, `syncStatus` TEXT NOT NULL, `remoteId` TEXT, `userId` TEXT NOT NULL, PRIMARY KEY(`id`))")
            old.execSQL("INSERT INTO User VALUES ('u1','Jean','Dupont','0600','France','FR','j@d.fr','pw','fr','1','2',0,'t',1,'a','r')")
            // This sets the file's user_version to 8, which is the version Room starts upgrading
            // from on open.
            old.version = 8
        }
        val db = open()
        // The version 8 User table has no username or accountType columns. Reading them proves a
        // migration added them, and the expected empty strings are the values the existing row
        // received.
        val user = performBlocking(db, true, false) { c: SQLiteConnection ->
            c.prepare("SELECT firstname, username, accountType FROM User WHERE id = 'u1'").use {
                it.step(); listOf(it.getText(0), it.getText(1), it.getText(2))
            }
        }
        assertEquals(listOf("Jean", "", ""), user)
        // The old file has no event table. An empty result from EventQuery, with a cutoff of 0,
        // shows that the migrations created it.
        assertEquals(0, (performBlocking(db, true, false, EventQuery("u1", 0, db.eventDao(), 0)) as List<*>).size)
    }
}
