/*
 * Exercises three pages of the main screen once an account is registered. On the home map, the
 * marker and the location line must follow location results pushed into the app's background
 * location callback. On the emergency map, after a pan, nearby places must be listed by distance
 * and narrowed by the category picked in the grid. On the subscription tab, the subscription card
 * must be hidden and the premium dialog shown when no store answers. Each test registers its own
 * address, then builds MainActivity and finds its pages through the fragment container.
 */
package com.norlenor.sherif.ui.main

import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import app.auth.AuthResult
import app.emergency.EmergencyMapFragment
import app.home2.HomeFragment
import app.home2.HomeWrapperFragment
import app.purchase.BillingManager
import app.purchase.PremiumDialogFragment
import com.android.billingclient.api.BillingClient
import com.google.android.gms.location.LocationResult
import app.purchase.PurchaseFragment
import com.domiedigital.geozen.R
import com.norlenor.sherif.ApplicationMonSherif
import model.Category
import model.PoiData
import model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentMatchers.any
import org.mockito.Mockito.`when`
import org.mockito.Mockito.mock
import org.mockito.Mockito.timeout
import org.mockito.Mockito.verify
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.AppHarness
import widgets.TouchFloatingActionButton
import java.util.concurrent.TimeUnit

/** Pages of the main screen's bottom bar: the home map, the emergency map (centre button) and the subscription tab. */
@RunWith(RobolectricTestRunner::class)
class MainScreenPagesTest {
    private lateinit var app: ApplicationMonSherif
    private lateinit var main: MainActivity

    @Before
    fun start() {
        app = AppHarness.start() as ApplicationMonSherif
    }

    /**
     * register leaves the new user as the repository's current user, so the MainActivity built
     * next finds a session.
     */
    private fun signedInMainScreen(email: String) {
        assertEquals(AuthResult.SUCCESS, app.userRepository.register(User(firstname = "Eva", lastname = "Roy", email = email, password = "Secret@123")))
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Depth-first search of the view tree. It returns the view itself if it matches, else the
     * first match among its children in child order, or null when nothing matches or the view has
     * no children.
     */
    private fun find(view: View, match: (View) -> Boolean): View? =
        if (match(view)) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), match) } }

    private fun page() = main.supportFragmentManager.findFragmentById(R.id.main_fragment_container)

    /**
     * Builds a fix for the given provider name with a 10 m accuracy and the current time.
     */
    private fun fix(provider: String, latitude: Double, longitude: Double) =
        Location(provider).apply { this.latitude = latitude; this.longitude = longitude; accuracy = 10f; time = System.currentTimeMillis() }

    @Test
    fun homeMarkerAndLocationLineFollowEachFixOfTheTracker() {
        signedInMainScreen("eva.home@mail.example")
        var home: HomeFragment? = null
        // The home page is the first child of HomeWrapperFragment. The wait keeps the found
        // fragment in home and ends once its view exists.
        AppHarness.until { home = (page() as? HomeWrapperFragment)?.fragments?.get(0) as HomeFragment?; home?.view != null }
        val marker = { home!!.requireView().findViewById<MapView>(R.id.map).overlays.filterIsInstance<Marker>().singleOrNull()?.position }
        val line = { home!!.requireView().findViewById<TextView>(R.id.localisationActuelleText).text.toString() }
        assertEquals("Ma position actuelle", line())
        // each fix handed to the callback the tracker registers with the fused provider (again until
        // seen: the screen subscribes to the positions on an io thread)
        for (here in listOf(fix("fused", 48.85, 2.35), fix("fused", 48.86, 2.36))) AppHarness.until {
            // Marker and line must be seen together. There must be a single marker at exactly the
            // fix's coordinates, and the line must hold both values. For the first fix it reads
            // "lat : 48.85; long : 2.35".
            app.backgroundLocationProvider.callback.onLocationResult(LocationResult.create(listOf(here)))
            marker()?.let { it.latitude == here.latitude && it.longitude == here.longitude } == true &&
                line() == "Ma position actuelle\nlat : ${here.latitude}; long : ${here.longitude}"
        }
    }

    @Test
    fun centreButtonOpensTheMapAndACategoryNarrowsItsPlaces() {
        signedInMainScreen("eva.map@mail.example")
        // The centre button is found by its type inside the bottom bar rather than by an id.
        find(main.findViewById(R.id.bottom_navigation)) { it is TouchFloatingActionButton }!!.performClick()
        AppHarness.until { page() is EmergencyMapFragment }
        val map = page() as EmergencyMapFragment
        val list = map.rootView!!.findViewById<ListView>(R.id.listview_map)
        val places = { (0 until (list.adapter?.count ?: 0)).map { list.adapter.getItem(it) as PoiData } }

        // the phone's fix, handed to the map's location overlay through the platform's location service
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix(LocationManager.GPS_PROVIDER, 48.875, 2.36))
        // a pan to Paris 10e, where the stand-in server has a hospital, a police station and a pharmacy
        val mapView = map.binding.mapView as MapView
        // The pan below needs the map's laid-out width, height and projection, and places() reads
        // the list adapter, so the test waits for both.
        AppHarness.until { mapView.isLayoutOccurred && list.adapter != null }
        val there = mapView.projection.toPixels(GeoPoint(48.877, 2.362), null)
        // Scrolling by the target point's pixel offset from the view centre puts that point in the
        // middle of the map.
        mapView.scrollBy(there.x - mapView.width / 2, there.y - mapView.height / 2)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) // the map reports moves 100 ms late
        AppHarness.until { places().size == 3 }
        // Every distance must be set and non-negative. The list must already be in ascending order
        // of distance, because sorting it must leave it unchanged.
        assertTrue(places().all { it.distance >= 0f })
        assertEquals(places().sortedBy { it.distance }, places())

        val grid = map.rootView!!.findViewById<GridView>(R.id.gridview_map)
        AppHarness.until { (grid.adapter?.count ?: 0) > 0 }
        // The POLICE category's grid position is searched for rather than assumed. After the
        // click, only the one police place may remain.
        grid.performItemClick(null, (0 until grid.adapter.count).first { (grid.adapter.getItem(it) as Category).code == "POLICE" }, 0)
        AppHarness.until { places().size == 1 }
        assertEquals("POLICE", places()[0].category)
    }

    @Test
    fun subscriptionTabIsUnpaidAndWithoutStoreThePremiumOfferShows() {
        signedInMainScreen("eva.tab@mail.example")
        find(main.findViewById(R.id.bottom_navigation)) { it is TextView && it.text == main.getString(R.string.menu_activity_achats) }!!
            .let { it.parent as View }.performClick()
        AppHarness.until { page() is PurchaseFragment }
        // A hidden card means the new account has no paid subscription.
        assertEquals(View.GONE, (page() as PurchaseFragment).binding!!.cardSubscription.visibility)
        // the start's subscription check asks the billing client, which finds no store
        AppHarness.until { main.supportFragmentManager.findFragmentByTag("premium") is PremiumDialogFragment }

        // its buy button asks the billing client (the test's own, connected) for the premium product
        val billing = mock(BillingClient::class.java)
        // isReady returning true makes the mocked client look connected, so the buy path goes on
        // to the product query.
        `when`(billing.isReady).thenReturn(true)
        BillingManager.billingClient = billing
        // The mock goes into the shared BillingManager field, so finally puts null back even when
        // the check fails and later tests don't see it.
        try {
            (main.supportFragmentManager.findFragmentByTag("premium") as PremiumDialogFragment).requireDialog()
                .findViewById<View>(R.id.ctaBuy).performClick()
            // timeout allows the query to arrive from another thread within ten seconds.
            verify(billing, timeout(10_000)).queryProductDetailsAsync(any(), any())
        } finally {
            BillingManager.billingClient = null
        }
    }
}
