/*
 * Checks the Gson deserializer for RemoteRecord, the server's answer to an upload. A well-formed
 * object gives its id and status. A missing status gives an empty status. A non-numeric id, or
 * JSON that is not an object, gives id 0 and an empty status.
 */
package remote

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteRecordDeserializerTest {

    /**
     * Registered for RemoteRecord only, so fromJson uses it for that class.
     */
    private val gson = GsonBuilder().registerTypeAdapter(RemoteRecord::class.java, RemoteRecordDeserializer()).create()

    @Test
    fun uploadAnswerGivesTheServerIdAndStatus() {
        assertEquals(RemoteRecord(42, "SYNC"), gson.fromJson("""{"id":42,"status":"SYNC"}""", RemoteRecord::class.java))
    }

    @Test
    fun missingOrBrokenFieldsFallBackToZeroAndEmptyStatus() {
        assertEquals(RemoteRecord(7, ""), gson.fromJson("""{"id":7}""", RemoteRecord::class.java))
        // A non-numeric id also blanks a valid status, so the record falls back as a whole.
        assertEquals(RemoteRecord(0, ""), gson.fromJson("""{"id":"x","status":"SYNC"}""", RemoteRecord::class.java))
        assertEquals(RemoteRecord(0, ""), gson.fromJson("[1]", RemoteRecord::class.java))
    }
}
