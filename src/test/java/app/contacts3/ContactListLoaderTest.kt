/*
 * Checks that ContactListLoader, run as a read through performBlocking on an in-memory Room
 * database, returns only the contacts whose list type and user both match its arguments. It also
 * checks that the stored fields of those contacts come back intact.
 */
package app.contacts3

import android.app.Application
import androidx.room.Room
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import com.norlenor.sherif.shared.room.AppDatabase
import model.Contact
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactListLoaderTest {
    /**
     * An in-memory database with main-thread queries allowed, so each test instance starts from
     * empty tables and the blocking calls can run on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    // The recipients of a list (1 information SMS, 3 alert) are the rows of that list and user only,
    // as ContactRepository.getContactsByStatus reads them.
    @Test
    fun readsOnlyTheRowsOfTheListAndUser() {
        val dao = db.contactDao()
        // The rows are inserted in one transaction that is not read-only. They differ by list type
        // and user, so each filter can be seen excluding a row: c has type 3 but belongs to u2.
        performBlocking(dao.database, false, true) { c: SQLiteConnection ->
            dao.cache.insert(c, Contact("a", 7L, "Léa", "+33600000001", null, 3, true, "u1"))
            dao.cache.insert(c, Contact("b", null, "Marc", "+33600000002", "m@x.fr", 1, true, "u1"))
            dao.cache.insert(c, Contact("c", null, "Zoé", "+33600000003", null, 3, true, "u2"))
        }
        // Type 3 with user u1 matches only row a, since b has type 1 and c belongs to u2. The
        // nullable contactPhoneId 7 must survive the read.
        val alert = performBlocking(dao.database, true, false, ContactListLoader(3, 1, "u1")) as List<Contact>
        assertEquals(listOf("a"), alert.map { it.id })
        assertEquals(7L, alert[0].contactPhoneId)
        // Type 1 with user u1 matches only b, and b has the only non-null email among the rows.
        val sms = performBlocking(dao.database, true, false, ContactListLoader(1, 0, "u1")) as List<Contact>
        assertEquals(listOf("m@x.fr"), sms.map { it.email })
    }
}
