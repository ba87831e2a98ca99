/*
 * Drives RecordingIdGenerator through a Retrofit RecordGateway against a backend that is started
 * before each test and stopped after it. createRecordingId should either return the id the backend
 * gave a new record whose file was then uploaded, or return null when the backend is down.
 */
package app.inject

import app.network.BaseUrl
import backend.StandInBackend
import com.google.gson.GsonBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import remote.RecordGateway
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/** Record sync: a recording becomes a record on the backend, then its file is uploaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordingIdGeneratorTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        // A new backend per test, so records() holds only this test's rows.
        backend = StandInBackend.start()
    }

    @After
    fun stop() {
        backend.stop()
    }

    private fun generator() = RecordingIdGenerator(
        Retrofit.Builder()
            .baseUrl(BaseUrl.of("https://api.example/"))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
            .build()
            .create(RecordGateway::class.java)
    )

    @Test
    fun createsTheRecordThenUploadsItsFile() {
        // 2048 non-zero-length bytes let the size check tell an uploaded body apart from an empty
        // one.
        val file = File.createTempFile("record", ".m4a").apply { writeBytes(ByteArray(2048) { it.toByte() }) }

        val id = generator().createRecordingId(file)

        val record = backend.records().values.single()
        assertEquals(record.get("id").asString, id)
        assertEquals(file.name, record.get("name").asString)
        assertEquals("uploaded", record.get("status").asString)
        // This is a lower bound, so it holds whenever at least the 2048 written bytes arrived.
        assertTrue(backend.recordFileSize(record.get("id").asString)!! >= 2048)
    }

    @Test
    fun anUnreachableBackendGivesNoId() {
        val file = File.createTempFile("record", ".m4a")
        val generator = generator()
        // The generator is built first and the backend stopped afterwards, so the failure happens
        // inside the call, which must yield null rather than throw.
        backend.stop()

        assertNull(generator.createRecordingId(file))
    }
}
