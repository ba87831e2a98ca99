/*
 * Shows an osmdroid map of emergency points, with a filter panel and a result grid, all driven by
 * a map view model. onCreateView gets dependencies from the activity injector, inflates the
 * binding, asks the view model for nearby points and wires three LiveData streams plus a filter
 * subscription. onStart then builds the overlays, tile source, zoom limits and listeners once for
 * each view. requestNearbyEmergencies pushes the visible bounding box and the last location into
 * the view model's location stream. toggleFilterPanel shows or hides the filter panel, and
 * filterPanelExpanded records which state is current.
 */
package app.emergency

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import android.location.Location
import android.net.Uri
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import base.BaseFragment
import model.Category
import app.injection.ActivityInjector
import app.velvovo.VelvoVoAdapter
import prefs.PreferenceStore
import app.emergency.MapViewModel as EmergencyMapViewModel
import app.emergency.MapDetachListener as MapLayoutListener
import app.ui.FragmentBinding
import app.viewmodel.MapViewModelFactory
import com.domiedigital.geozen.R
import org.osmdroid.views.MapView
import work.trigger.Logger2
import java.util.ArrayList
import java.util.Objects

class EmergencyMapFragment : BaseFragment() {

    // ViewModel
    lateinit var mViewModelFactory: MapViewModelFactory
    lateinit var emergencyMapViewModel: EmergencyMapViewModel

    /**
     * Null until onStart builds it. onStart skips setup when this overlay is already in the
     * current map's overlays, so a recreated view, whose map lacks it, gets a full setup again.
     */
    var clusterOverlay: si.a_2? = null
    var locationOverlay: MapOverlay? = null
    var gridAdapter: VelvoVoAdapter? = null
    var rootView: RelativeLayout? = null
    /**
     * Starts false, so the first toggleFilterPanel call expands the panel.
     */
    var filterPanelExpanded = false

    // View
    lateinit var binding: FragmentBinding

    lateinit var sessionStore: PreferenceStore

    var paused = false
    var lastLocation: Location? = null
    /**
     * Cleared on every pause rather than disposed, so it can still accept subscriptions after a
     * resume.
     */
    val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View? {
        try {
            // Any failure here or before the binding is inflated is logged by the outer catch, and
            // the method returns rootView as it stands, which is null on a first call.
            val injector = V() as ActivityInjector
            mViewModelFactory = injector.createViewModelFactory()

            val appComponent = injector.appComponent
            appComponent.sessionProvider.get()
            sessionStore = appComponent.preferenceStoreProvider.get()

            // The inflater is created once and cached by the fragment. Later calls reuse it.
            val fragmentInflater = layoutInflater
            binding = FragmentBinding.inflate(fragmentInflater)
            rootView = binding.root as RelativeLayout

            // ViewModel
            emergencyMapViewModel = androidx.lifecycle.ViewModelProvider(this, mViewModelFactory).get(EmergencyMapViewModel::class.java)
            emergencyMapViewModel.fetchNearbyPois()

            // Each stream gets its own MapDataObserver with a distinct integer, and all three are
            // bound to the view lifecycle, so they detach when the view is destroyed.
            emergencyMapViewModel.poiData.observe(viewLifecycleOwner, MapDataObserver(this, 0))
            emergencyMapViewModel.boxData.observe(viewLifecycleOwner, MapDataObserver(this, 1))
            emergencyMapViewModel.selectedPoi.observe(viewLifecycleOwner, MapDataObserver(this, 2))

            // Subscribe to the filter list and keep the subscription in the view model
            try {
                val viewModel = emergencyMapViewModel
                val viewModelDisposables = viewModel.disposables
                val filterRequest = viewModel.gateway.mapGateway.getFilters()
                val scheduler = io.reactivex.schedulers.Schedulers.io()
                Objects.requireNonNull(scheduler, "scheduler is null")
                // The disposable goes into the view model's composite, not the fragment's, so
                // onPause does not cancel this request; it lives as long as the view model does.
                val filterObserver = filterRequest.subscribeOn(scheduler).subscribe(ResultConsumer(viewModel, 1), ErrorConsumer.SECONDARY)
                viewModelDisposables.add(filterObserver)
            } catch (e: Exception) {
                Logger2.w(e)
            }
        } catch (e: Exception) {
            Logger2.w(e)
        }

        return rootView
    }

    override fun onDestroyView() {
        try {
            super.onDestroyView()
            // Results are cleared together with the view, so a recreated view starts from a fresh
            // fetch.
            emergencyMapViewModel.clearResults()
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            disposables.clear()
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            paused = false
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }

    override fun onStart() {
        try {
            super.onStart()

            // The map setup below is kept by the view, so it runs once per view
            val existingCluster = clusterOverlay
            if (existingCluster != null && (binding.mapView as MapView).overlays.contains(existingCluster)) return

            // The cast to BitmapDrawable throws for any other drawable type, and the outer catch
            // then abandons the rest of the map setup.
            clusterOverlay = si.a_2(k())
            val mDrawable = O().getDrawable(R.drawable.marker_cluster)
            val mBitmap: Bitmap = (mDrawable as BitmapDrawable).bitmap
            clusterOverlay!!.f = 2
            clusterOverlay!!.e = mBitmap
            (binding.mapView as MapView).overlays.add(clusterOverlay)


            (binding.mapView as MapView).setTileSource(org.osmdroid.tileprovider.tilesource.TileSourceFactory.MAPNIK)
            (binding.mapView as MapView).setLayerType(View.LAYER_TYPE_HARDWARE, null)
            (binding.mapView as MapView).controller.setZoom(13.0)
            // This overlay is added after the cluster overlay. osmdroid draws overlays in list
            // order, so the location marker is painted on top of the clusters.
            locationOverlay = MapOverlay(this, binding.mapView as MapView)
            locationOverlay!!.enableMyLocation()
            (binding.mapView as MapView).overlays.add(locationOverlay)
            (binding.mapView as MapView).controller.setCenter(
                org.osmdroid.util.GeoPoint(48.890319, 2.236027, 0.0)
            )


            try {
                // A wrong drawable type or a missing button is caught here, so the map setup
                // continues. setTint applies the main color to every state of the selector.
                val drawable = O().getDrawable(R.drawable.v2_selector_map_filter)
                        as StateListDrawable?
                drawable?.setTint(O().getColor(R.color.main_color))
                rootView!!.findViewById<View>(R.id.button_filter).background =
                    drawable
            } catch (e: Exception) {
                Logger2.w(e)
            }


            try {
                val inflater =
                    O().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val filterPanel = rootView!!.findViewById<RelativeLayout>(R.id.panel_filter)
                // Inflating with a null parent drops the layout parameters from the XML root, so
                // addView gives the content default wrap-content parameters.
                val filterPanelContent = inflater.inflate(R.layout.v2_panel_filter_map, null)
                filterPanel.addView(filterPanelContent)

            } catch (e: Exception) {
                Logger2.w(e)
            }


            // The map takes half the screen height. For a 1920-pixel screen that is 960; if
            // getScreenHeight fails it returns 0, and the map gets zero height.
            layoutMap(
                (binding.mapView as MapView),
                getScreenHeight(O()) / 2
            )


            (binding.mapView as MapView).setMinZoomLevel(13.0)
            // The delay batches scroll and zoom events, so StateListener fires only once movement
            // has been quiet for 100 ms.
            val delayedListener = org.osmdroid.events.DelayedMapListener(StateListener(this), 100L)
            (binding.mapView as MapView).addMapListener(delayedListener)

            (binding.mapView as MapView).zoomController.setVisibility(org.osmdroid.views.CustomZoomButtonsController.Visibility.NEVER)
            (binding.mapView as MapView).setMultiTouchControls(true)

            // Registered only while the map has not been laid out yet
            val mapView = binding.mapView as MapView
            // If layout has already happened, the listener is never registered and this setup does
            // not call it.
            val layoutListener = MapLayoutListener(this)
            if (!mapView.isLayoutOccurred) {
                mapView.addOnFirstLayoutListener(layoutListener)
            }
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }

    fun navigateTo(latitude: Double, longitude: Double) {

        // For example, navigateTo(1.5, 2.5) builds "google.navigation:q=1.5,2.5".
        val gmmIntentUri = Uri.parse("google.navigation:q=$latitude,$longitude")

        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

        // Setting the package sends the intent straight to that maps app, with no chooser and no
        // other handler.
        mapIntent.setPackage("com.google.android.apps.maps")

        U(mapIntent)
    }

    fun requestNearbyEmergencies() {
        try {
            val bb = (rootView!!.findViewById<MapView>(R.id.mapEmergency))
                .boundingBox ?: return
            // A bounding box with either latitude edge exactly 0.0 is treated as unusable, and
            // nothing is emitted.
            if (bb.latNorth == 0.0 || bb.latSouth == 0.0) return
            val location = Location("").apply {
                // With no last location, the event carries latitude 0.0, longitude 0.0 and
                // accuracy -1.
                latitude = lastLocation?.latitude ?: 0.0
                longitude = lastLocation?.longitude ?: 0.0
                accuracy = lastLocation?.accuracy ?: -1f
            }

            emergencyMapViewModel.locationStream.onNext(
                MoveEvent(bb, location)
            )
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }

    fun setupGrid(poiData: ArrayList<Any?>, profile: Category) {
        try {
            // Each call builds a new adapter and replaces the previous one on the grid.
            gridAdapter = VelvoVoAdapter(O(), poiData, profile)
            (rootView!!.findViewById<View>(R.id.gridview_map) as GridView)
                .adapter = gridAdapter
            (rootView!!.findViewById<View>(R.id.gridview_map) as GridView)
                .onItemClickListener = ProfileObserver(this, 0)
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }

    fun layoutMap(mapView: MapView, height: Int) {
        try {
            val mapParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height)
            // The -150 bottom margin pulls views laid out below the map up by 150 pixels, so the
            // filter button overlaps the map's lower edge.
            mapParams.setMargins(0, 0, 0, -150)
            mapView.layoutParams = mapParams
            mapView.requestLayout()

            val buttonParams = RelativeLayout.LayoutParams(300, 300)
            buttonParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
            // The BELOW rule anchors the 300×300 button to the map view through its id.
            buttonParams.addRule(RelativeLayout.BELOW, mapView.id)
            rootView!!.findViewById<View>(R.id.button_filter).layoutParams =
                buttonParams
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }

    fun toggleFilterPanel() {
        try {
            // Collapsing hides the panel, sets its height and the grid's height to zero, and
            // re-enables the list that sits under the panel.
            if (filterPanelExpanded) {
                rootView!!.findViewById<View>(R.id.panel_filter).visibility =
                    View.INVISIBLE
                rootView!!.findViewById<View>(R.id.listview_map).isEnabled = true
                var filterPanelParams = rootView!!.findViewById<View>(R.id.panel_filter).layoutParams
                filterPanelParams.height = 0

                rootView!!.findViewById<View>(R.id.panel_filter).layoutParams = filterPanelParams

                try {
                    filterPanelParams =
                        (rootView!!.findViewById<View>(R.id.panel_filter).findViewById<View>(R.id.gridview_map) as GridView).layoutParams
                    filterPanelParams.height = 0
                    (rootView!!.findViewById<View>(R.id.panel_filter).findViewById<View>(R.id.gridview_map) as GridView).layoutParams = filterPanelParams
                } catch (e: Exception) {
                    Logger2.w(e)
                }
            } else {
                // Expanding sets the panel and the grid to the full screen height and disables the
                // list, so it does not take input while the panel is open.
                rootView!!.findViewById<View>(R.id.panel_filter).visibility =
                    View.VISIBLE
                val filterPanelParams = rootView!!.findViewById<View>(R.id.panel_filter).layoutParams
                filterPanelParams.height = getScreenHeight(O())
                rootView!!.findViewById<View>(R.id.panel_filter).layoutParams = filterPanelParams

                try {
                    val params =
                        (rootView!!.findViewById<View>(R.id.panel_filter).findViewById<View>(R.id.gridview_map) as GridView).layoutParams
                    params.height = getScreenHeight(O())

                    (rootView!!.findViewById<View>(R.id.panel_filter).findViewById<View>(R.id.gridview_map) as GridView).layoutParams = params
                } catch (e: Exception) {
                    Logger2.w(e)
                }
                rootView!!.findViewById<View>(R.id.listview_map).isEnabled = false
            }
            // The flag flips only when the outer block reaches this line. Grid failures are caught
            // inside, so they still flip it, but an earlier failure leaves it unchanged.
            filterPanelExpanded = !filterPanelExpanded
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }

    companion object {
        @JvmStatic
        fun getScreenHeight(activity: FragmentActivity): Int {
            try {
                // Display.getSize reports the size in pixels. Any failure is logged, and 0 is
                // returned, so callers get a zero height rather than an exception.
                val display = activity.windowManager.defaultDisplay
                val size = Point()
                display.getSize(size)
                return size.y
            } catch (e: Exception) {
                Logger2.w(e)
            }
            return 0
        }
    }
}
