package app.emergency

import android.location.Location
import app.event.OneShotEvent
import app.gateway.MapGatewayHolder
import app.network.BaseUrl
import backend.StandInBackend
import com.google.gson.GsonBuilder
import model.PoiData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import testing.AppHarness
import org.junit.runner.RunWith
import org.osmdroid.util.BoundingBox
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Emergency map (J26): a map move fetches the places inside its box, nearest first, with distances. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MapViewModelTest {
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
    fun moveFetchesThePlacesInTheBoxNearestFirst() {
        val api = Retrofit.Builder()
            .baseUrl(BaseUrl.of("https://api.example/"))
            .addCallAdapterFactory(ij.l_2(1))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
            .build()
            .create(api.GeoPointsApi::class.java)
        val viewModel = MapViewModel(MapGatewayHolder(api))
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
