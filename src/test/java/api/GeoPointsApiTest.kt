package api

import app.network.BaseUrl
import backend.StandInBackend
import com.google.gson.GsonBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Emergency map (J26): the search finds the places inside the box sent and none outside it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GeoPointsApiTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend.start()
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun searchKeepsToTheBoxAndCategory() {
        // built as the app's providers build it
        val api = Retrofit.Builder()
            .baseUrl(BaseUrl.of("https://api.example/"))
            .addCallAdapterFactory(ij.l_2(1))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
            .build()
            .create(GeoPointsApi::class.java)
        // central Paris: east 2.40, west 2.30, south 48.85, north 48.90, closed as MapViewModel closes it
        val box = arrayListOf(
            arrayListOf(2.40, 48.85), arrayListOf(2.40, 48.90), arrayListOf(2.30, 48.90),
            arrayListOf(2.30, 48.85), arrayListOf(2.40, 48.85)
        )
        val all = api.searchGeoPoints(hashMapOf("key" to "YOUR_API_KEY", "gridCoordinates" to box)).blockingFirst().body()!!
        assertEquals(setOf("HOSPITAL", "POLICE", "PHARMACY"), all.map { it.category }.toSet())
        assertEquals(3, all.size)

        val hospitals = api.searchGeoPoints(
            hashMapOf("key" to "YOUR_API_KEY", "gridCoordinates" to box, "categoryCode" to "HOSPITAL")
        ).blockingFirst().body()!!
        assertEquals(listOf("<b>Hôpital Saint-Louis</b>"), hospitals.map { it.name })

        assertEquals(3, api.getFilters().blockingFirst().body()!!.size)
    }
}
