package app.emergency

import android.location.Location
import app.event.OneShotEvent
import com.norlenor.sherif.ApplicationMonSherif
import model.PoiData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import testing.AppHarness
import org.junit.runner.RunWith
import org.osmdroid.util.BoundingBox
import org.robolectric.RobolectricTestRunner

/** Emergency map: a map move fetches the places inside its box, nearest first, with distances. */
@RunWith(RobolectricTestRunner::class)
class MapViewModelTest {
    @Before
    fun start() {
        AppHarness.start()
    }

    @Test
    fun moveFetchesThePlacesInTheBoxNearestFirst() {
        val viewModel = MapViewModel(ApplicationMonSherif.instance!!.appComponent.permission.get())
        viewModel.fetchNearbyPois()
        // the view model subscribes on an io thread; a move before that would not be seen
        AppHarness.until { viewModel.locationStream.hasObservers() }
        // a fix in central Paris, accurate to 10 m
        val here = Location("gps").apply { latitude = 48.87; longitude = 2.35; accuracy = 10f }
        viewModel.locationStream.onNext(MoveEvent(BoundingBox(48.90, 2.40, 48.85, 2.30), here))

        AppHarness.until { viewModel.poiData.value != null }
        val pois = ((viewModel.poiData.value as OneShotEvent).content as List<*>).map { it as PoiData }
        assertEquals(3, pois.size)
        assertTrue(pois.all { it.distance >= 0f })
        assertEquals(pois.sortedBy { it.distance }, pois)
    }
}
