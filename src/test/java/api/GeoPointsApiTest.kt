package api

import com.norlenor.sherif.ApplicationMonSherif
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppHarness

/** Emergency map: the search finds the places inside the box sent and none outside it. */
@RunWith(RobolectricTestRunner::class)
class GeoPointsApiTest {
    @Before
    fun start() {
        AppHarness.start()
    }

    @Test
    fun searchKeepsToTheBoxAndCategory() {
        // the app's own provider (AppComponent) builds it
        val api = ApplicationMonSherif.instance!!.appComponent.permission.get().mapGateway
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
