/*
 * Shows the home screen: it takes its dependencies from the activity injector, builds a presenter
 * that owns the root view, and pushes view-model LiveData values into that presenter's text
 * setters. An osmdroid map inside the presenter's view has destroy mode turned off, so its
 * overlays are paused, resumed and detached by hand in onPause, onResume and onDestroyView.
 * onStart and onStop own the location-relay subscription that moves the user marker. onResume and
 * onPause own the alert-flag subscription that labels the SOS button. onViewCreated adds a BLE
 * connection-state subscription to the composite that onDestroyView clears. Most lifecycle bodies
 * catch exceptions and log them with Logger2.w instead of throwing.
 */
package app.home2

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.h_2
import com.domiedigital.geozen.R
import com.google.crypto.tink.shaded.protobuf.o1_2
import com.norlenor.sherif.ApplicationMonSherif
import com.norlenor.sherif.library.service.BluetoothServiceEngine
import com.norlenor.sherif.ui.lorbevik.LorbeVikActivity

import work.trigger.Logger2
import net.ralmero.CommonUtils

import com.bumptech.glide.request.RequestOptions

import io.sentry.b2

import kotlinx.coroutines.launch

import org.osmdroid.views.MapView

import base.BaseFragment
import app.bluetooth.setup.BluetoothSetup
import app.viewmodel.MapViewModelFactory
import prefs.PreferenceStore
import app.events.EventCacheRepository
import app.auth.AccountManager
import app.injection.ActivityInjector
import app.event.OneShotEvent as Event

class HomeFragment : BaseFragment() {

    /**
     * Holds the subscriptions added in onViewCreated. onDestroyView clears it rather than
     * disposing it, so the same composite can still accept subscriptions when the view is created
     * again.
     */
    val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * These lateinit fields are assigned in onCreateView; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: Application
    lateinit var bleSdkForNewButton: BluetoothSetup
    lateinit var mViewModelFactory: MapViewModelFactory
    lateinit var rxSharedPreferences: PreferenceStore
    lateinit var dataStore: EventCacheRepository
    /**
     * Nullable because onDestroyView sets it to null; every later use goes through a null check or
     * a safe call.
     */
    var mapScreenContract: HomeScreenPresenter? = null
    var mapSettings: AccountManager? = null

    /**
     * Created in onStart and disposed in onStop; onStart also disposes any earlier one before
     * replacing it.
     */
    private var locationSubscription: io.reactivex.disposables.Disposable? = null
    /**
     * Only created in onResume when b2.j_3 is non-null and its Z() returns true; disposed in
     * onPause.
     */
    private var alertSubscription: io.reactivex.disposables.Disposable? = null
    lateinit var locationPublishRelay: relay.LocationRelay

    /**
     * Looked up inside the presenter's root view; it stays null if the presenter is null or has no
     * R.id.map child.
     */
    private var mapView: MapView? = null

    /**
     * Comes from a ViewModelProvider scoped to this fragment, so the same instance is returned
     * each time the view is recreated.
     */
    lateinit var homeFragmentViewModel: HomeViewModel
    /**
     * Rebuilt on every onCreateView; its a() call produces the presenter stored in
     * mapScreenContract.
     */
    lateinit var mViewMvcFactory: h_2

    /**
     * Order matters: dependencies first, then the presenter, then the observers (which call into
     * the presenter), then the map setup, and finally the presenter's root view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View? {
        // Each injector access casts getInjector() to ActivityInjector; a host with another
        // injector type throws ClassCastException here, and it is not caught.
        mViewMvcFactory = (getInjector() as ActivityInjector).createGlideComponents()

        val compositionRoot = (getInjector() as ActivityInjector).appComponent
        application = compositionRoot.application.get()
        bleSdkForNewButton = compositionRoot.bluetoothSetup.get()
        val simModeController = compositionRoot.alarmAudioController.get()
        val processor = (getInjector() as ActivityInjector).createAnalyticsDispatcher()
        mViewModelFactory = (getInjector() as ActivityInjector).createViewModelFactory()
        rxSharedPreferences = compositionRoot.preferenceStore.get()
        val alarmContact = compositionRoot.recordRepository.get()
        dataStore = compositionRoot.eventCacheRepository.get()
        mapSettings = compositionRoot.accountManager.get()
        locationPublishRelay = compositionRoot.locationRelay.get()

        val requestOptions = RequestOptions()
        requestOptions.fitCenter()

        // Created before any observer is registered, because every observer below calls into it.
        mapScreenContract = mViewMvcFactory.a(HomeScreenPresenter::class.java)

        homeFragmentViewModel = androidx.lifecycle.ViewModelProvider(this, mViewModelFactory).get(HomeViewModel::class.java)
        // Registered with viewLifecycleOwner, so delivery stops when the view is destroyed. Each
        // observer casts its value, and a failed cast is logged, leaving the UI unchanged.
        homeFragmentViewModel.alertActive.observe(viewLifecycleOwner) { isEnabled ->
            try {
                mapScreenContract?.customizeElementsUI(isEnabled as Boolean)
            } catch (e: Exception) {
                Logger2.w(e)
            }
        }

        homeFragmentViewModel.pendingState.observe(viewLifecycleOwner) { newPending ->
            try {
                mapScreenContract?.setTextForPendingNotif(newPending as Boolean)
            } catch (e: Exception) {
                Logger2.w(e)
            }
        }

        // The value is an Event wrapper whose content is read directly, so the count is applied
        // again on every delivery.
        homeFragmentViewModel.sosCount.observe(viewLifecycleOwner) { newSOSCount ->
            try {
                mapScreenContract?.setTextForSosCount((newSOSCount as Event).content as Int)
            } catch (e: Exception) {
                Logger2.w(e)
            }
        }

        homeFragmentViewModel.locationState.observe(viewLifecycleOwner) { enabled ->
            try {
                mapScreenContract?.setTextForLocationState(enabled as Boolean)
            } catch (e: Exception) {
                Logger2.w(e)
            }
        }

        homeFragmentViewModel.contactCount.observe(viewLifecycleOwner) { contactCount ->
            try {
                // A content value that is not an Int throws ClassCastException, which the catch
                // below logs.
                var contactCount1 = (contactCount as Event).content as Int
                mapScreenContract?.setTextForContactCount(contactCount1)
            } catch (e: Exception) {
                Logger2.w(e)
            }
        }

        homeFragmentViewModel.modeState.observe(viewLifecycleOwner) { mode ->
            try {
                // Mode 0 shows "Transfert d'appel" and 1 shows "SMS". Any other Int, such as 2,
                // shows "Inconnu"; a non-Int value is logged and skipped.
                if ((mode as Int) == 0) mapScreenContract?.setTextForMode("Transfert d\'appel")
                else if (mode == 1) mapScreenContract?.setTextForMode("SMS")
                else mapScreenContract?.setTextForMode("Inconnu")
            } catch (e: Exception) {
                Logger2.w(e)
            }
        }

        // The rows, their icons and listeners, and the location line (kind 3).
        homeFragmentViewModel.alertActive.observe(viewLifecycleOwner, HomeObserver(this, 0))
        // Each LiveData gets a second observer here, a HomeObserver whose kind index runs from 0
        // to 5 in the same order as the lambdas above. Both observers run on each change.
        homeFragmentViewModel.pendingState.observe(viewLifecycleOwner, HomeObserver(this, 1))
        homeFragmentViewModel.sosCount.observe(viewLifecycleOwner, HomeObserver(this, 2))
        homeFragmentViewModel.locationState.observe(viewLifecycleOwner, HomeObserver(this, 3))
        homeFragmentViewModel.contactCount.observe(viewLifecycleOwner, HomeObserver(this, 4))
        homeFragmentViewModel.modeState.observe(viewLifecycleOwner, HomeObserver(this, 5))

        // All three action buttons start hidden, but the block below still attaches their click
        // listeners.
        val btnTap = mapScreenContract?.findViewById<View>(R.id.buttonSimpleClicAction)
        btnTap?.setVisibility(View.GONE)
        val btnDoubleTap = mapScreenContract?.findViewById<View>(R.id.buttonDoubleClicAction)
        btnDoubleTap?.setVisibility(View.GONE)
        val btnPress = mapScreenContract?.findViewById<View>(R.id.buttonLongClicAction)
        btnPress?.setVisibility(View.GONE)

        // The listeners forward to the presenter's action methods and are only attached when a
        // presenter exists.
        mapScreenContract?.let { contract ->
            contract.findViewById<View>(R.id.buttonSimpleClicAction)?.setOnClickListener { contract.onSimpleClickAction() }
            contract.findViewById<View>(R.id.buttonDoubleClicAction)?.setOnClickListener { contract.onDoubleClickAction() }
            contract.findViewById<View>(R.id.buttonLongClicAction)?.setOnClickListener { contract.onLongClickAction() }
        }

        CommonUtils.ignore("ON FRAGMENT CREATED VIEW CALLED")

        val ctx = org.osmdroid.config.Configuration.getInstance()
        // osmdroid sends this user agent with its tile requests. The package name is used when the
        // fragment is attached; otherwise the fixed fallback is used.
        ctx!!.userAgentValue = context?.packageName ?: "mon_sherif_app_osm_map"

        mapView = mapScreenContract?.rootView?.findViewById(R.id.map)
        // With destroy mode off, the MapView does not clean itself up when detached from the
        // window. This is why onDestroyView calls onDetach itself.
        mapView?.setDestroyMode(false)
        mapView?.controller?.let {
            // Starts at zoom 18, the same level showUserLocation resets to on each call.
            it.setZoom(18.0)
        }
        mapView?.setTileSource(org.osmdroid.tileprovider.tilesource.TileSourceFactory.MAPNIK)
        // Hides the built-in zoom buttons; with multi-touch also off, pinch zoom is disabled.
        mapView?.zoomController?.setVisibility(org.osmdroid.views.CustomZoomButtonsController.Visibility.NEVER)
        mapView?.setMultiTouchControls(false)

        // Throws NullPointerException if the presenter could not be created.
        return mapScreenContract!!.rootView
    }

    /**
     * super runs first, then the observers are removed, the presenter is dropped, the map is
     * detached and the subscriptions are cleared. After this, later callbacks see a null presenter
     * and map and skip their view work.
     */
    override fun onDestroyView() {
        try {
            super.onDestroyView()
            homeFragmentViewModel.alertActive.removeObservers(this)
            homeFragmentViewModel.pendingState.removeObservers(this)
            homeFragmentViewModel.sosCount.removeObservers(this)
            homeFragmentViewModel.contactCount.removeObservers(this)
            homeFragmentViewModel.modeState.removeObservers(this)
            homeFragmentViewModel.locationState.removeObservers(this)

            if (mapScreenContract != null) {
                try {
                    // Guarded on its own so that a failure here does not stop the rest of the
                    // teardown.
                    mapScreenContract!!.rootView = null
                } catch (e: Exception) {
                    Logger2.w(e)
                }
            }

            mapScreenContract = null
            // Needed because destroy mode is off; it lets the map release its overlays and tile
            // providers.
            mapView?.onDetach()
            mapView = null
            // Disposes the BLE status subscription while keeping the composite usable for the next
            // view.
            disposables.clear()

        } catch (e: Exception) {
            Logger2.w(e)
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            // Pairs with the subscription created in onResume, so the button label is not updated
            // while paused.
            disposal.RxDisposer.dispose(alertSubscription)
            // As map destroying is disabled, the map states are handled manually:
            // on pause, the overlays are paused.
            if (mapView != null) {
                // If the map uses another overlay manager, the cast throws; the outer catch logs
                // it and no overlay is paused.
                val om = mapView!!.getOverlayManager() as org.osmdroid.views.overlay.DefaultOverlayManager
                om.tilesOverlay
                // Overlays are walked in reverse order; the iterator is taken again if the list changed meanwhile
                while (true) {
                    val iterator = try {
                        val overlays = om.overlays()
                        // The iterator starts past the last element, so hasPrevious walks from
                        // last to first; overlays [A, B, C] are paused in the order C, B, A.
                        overlays.listIterator(overlays.size)
                    } catch (e: IndexOutOfBoundsException) {
                        continue
                    }
                    val reversed = iterator
                    while (reversed.hasPrevious()) {
                        // Each overlay receives onPause itself, since destroy mode keeps the map
                        // from managing this.
                        reversed.previous().onPause()
                    }
                    break
                }
            }
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }

    /**
     * Steps run in order: resume the overlays, call the view model's subscribe, set up the SOS
     * button, start the alert subscription, then send any pending events. Each step after the
     * overlays has its own catch, so one failure does not skip the others.
     */
    override fun onResume() {
        try {
            super.onResume()

            // On resume, the overlays paused in onPause are resumed.
            CommonUtils.ignore("ON FRAGMENT RESUME CALLED " + mapView)
            if (mapView != null) {
                val om = mapView!!.getOverlayManager() as org.osmdroid.views.overlay.DefaultOverlayManager
                om.tilesOverlay
                while (true) {
                    val iterator = try {
                        val overlays = om.overlays()
                        overlays.listIterator(overlays.size)
                    } catch (e: IndexOutOfBoundsException) {
                        continue
                    }
                    val reversed = iterator
                    while (reversed.hasPrevious()) {
                        // Mirrors onPause, walking the overlays from last to first.
                        reversed.previous().onResume()
                    }
                    break
                }
            }

            // Called on every resume, not only the first.
            homeFragmentViewModel.subscribe()
            try {
                val wrapper = b2.j_3
                // First branch: b2.j_3 is non-null and Z() returns false. The button is shown,
                // gets a ViewClickListener of kind 9, and its label follows the Bluetooth service
                // state.
                if (wrapper != null && !wrapper.Z()) {
                    if (mapScreenContract != null && mapScreenContract!!.rootView != null) mapScreenContract!!.rootView?.findViewById<Button>(
                        R.id.sosButton
                    )?.setVisibility(View.VISIBLE)
                    try {
                        if (mapScreenContract != null && mapScreenContract!!.rootView != null) {
                            mapScreenContract!!.rootView?.findViewById<Button>(R.id.sosButton)
                                ?.setOnClickListener(app.home.ViewClickListener(9, this@HomeFragment))
                        }
                    } catch (e: Exception) {
                        Logger2.w(e)
                    }
                    // In this branch the label follows BluetoothServiceEngine.serviceRunning,
                    // not the stored alert flag.
                    if (BluetoothServiceEngine.serviceRunning) {
                        if (mapScreenContract != null && mapScreenContract!!.rootView != null) mapScreenContract!!.rootView?.findViewById<Button>(
                            R.id.sosButton
                        )?.setText(
                            getString(R.string.home_button_stop_sos)
                        )
                    } else {
                        if (mapScreenContract != null && mapScreenContract!!.rootView != null) mapScreenContract!!.rootView?.findViewById<Button>(
                            R.id.sosButton
                        )?.setText(
                            getString(R.string.home_button_sos)
                        )
                    }
                } else {
                    // Reached when b2.j_3 is null or Z() returns true. The button is shown only if
                    // j_3 is non-null and V().enabled is true; then a tap calls
                    // BluetoothServiceEngine.onSosButtonClicked. If j_3 is null, the button is
                    // hidden.
                    val wrapper1 = b2.j_3
                    if (wrapper1 != null && wrapper1.V().enabled) {
                        if (mapScreenContract != null && mapScreenContract!!.rootView != null) mapScreenContract!!.rootView?.findViewById<Button>(
                            R.id.sosButton
                        )?.setVisibility(View.VISIBLE)
                        try {
                            if (mapScreenContract != null && mapScreenContract!!.rootView != null) {
                                mapScreenContract!!.rootView?.findViewById<Button>(R.id.sosButton)
                                    ?.setOnClickListener { BluetoothServiceEngine.onSosButtonClicked() }
                            }
                        } catch (e: Exception) {
                            Logger2.w(e)
                        }
                    } else {
                        if (mapScreenContract != null && mapScreenContract!!.rootView != null) mapScreenContract!!.rootView?.findViewById<Button>(
                            R.id.sosButton
                        )?.setVisibility(View.GONE)
                    }
                }

                val wrapper2 = b2.j_3
                // Runs only when Z() is true, which the first branch excluded, so only one of the
                // two labelling paths sets the text. A null stored flag makes the Boolean cast
                // throw; the outer catch logs it and the label stays as it was.
                if (wrapper2 != null && wrapper2.Z()) {
                    if (rxSharedPreferences.getBoolean("SHARED_PREF_IS_ALERT_ACTIVE").value as Boolean) {
                        if (mapScreenContract != null && mapScreenContract!!.rootView != null) mapScreenContract!!.rootView?.findViewById<Button>(
                            R.id.sosButton
                        )?.setText(
                            getString(R.string.home_button_stop_sos)
                        )
                    } else {
                        if (mapScreenContract != null && mapScreenContract!!.rootView != null) mapScreenContract!!.rootView?.findViewById<Button>(
                            R.id.sosButton
                        )?.setText(
                            getString(R.string.home_button_sos)
                        )
                    }
                }
            } catch (e: Exception) {
                Logger2.w(e)
            }

            try {
                val wrapper = b2.j_3
                if (wrapper != null && wrapper.Z()) {
                    // Keeps the label in step with later changes to the stored alert flag after
                    // the initial setting above. The subscription is replaced on each resume and
                    // disposed in onPause.
                    alertSubscription = (
                        o1_2.b(rxSharedPreferences.getBoolean("SHARED_PREF_IS_ALERT_ACTIVE"))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(
                                { isAlertActive: Any? ->
                                    try {
                                        mapScreenContract?.rootView?.findViewById<Button>(R.id.sosButton)?.setText(
                                            getString(
                                                if (isAlertActive == true) R.string.home_button_stop_sos
                                                else R.string.home_button_sos
                                            )
                                        )
                                    } catch (e: Exception) {
                                        Logger2.w(e)
                                    }
                                },
                                { error: Throwable -> error.printStackTrace() }
                            )
                    )
                }
            } catch (e: Exception) {
                Logger2.w(e)
            }
            try {
                // Check whether the database has pending events to send
                val impl = this.lifecycleScope
                // The block runs only while the lifecycle is at least RESUMED, suspends otherwise,
                // and is cancelled when the fragment is destroyed.
                impl.launchWhenResumed {
                    try {
                        val countPendingUserEvents = dataStore.countPendingUserEvents()
                        // A count of zero sends nothing. requireContext throws if the fragment has
                        // been detached, and that exception is logged.
                        if (countPendingUserEvents > 0) {
                            dataStore.sendPendingUserEvents(requireContext(), mapSettings)
                        }
                    } catch (e: Exception) {
                        Logger2.w(e)
                    }
                }
            } catch (e: Exception) {
                Logger2.w(e)
            }
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }

    /**
     * Registers the fragment with the presenter (undone in onStop) and shows the no-location
     * layout until a stored or live position hides it. It then rebuilds the location subscription.
     */
    override fun onStart() {
        try {
            super.onStart()
            if (mapScreenContract != null) mapScreenContract!!.registerListener(this)
        } catch (e: Exception) {
            Logger2.w(e)
        }

        try {
            if (mapScreenContract != null && mapScreenContract!!.rootView != null) mapScreenContract!!.rootView?.findViewById<RelativeLayout>(
                R.id.NoLocationLayout
            )?.setVisibility(View.VISIBLE)
        } catch (e: Exception) {
            Logger2.w(e)
        }

        try {
            disposal.RxDisposer.dispose(locationSubscription)
        } catch (e: Exception) {
            Logger2.w(e)
        }

        try {
            // Both stored coordinates must be non-zero. For example, latitude 48.85 with longitude
            // 0 counts as no stored position, and the layout stays visible.
            if ((rxSharedPreferences.getFloat("SHARED_PREF_LOCATION_LATITUDE").value as Number).toFloat() != 0f
                && (rxSharedPreferences.getFloat("SHARED_PREF_LOCATION_LONGITUDE").value as Number).toFloat() != 0f
            ) {
                try {
                    if (mapScreenContract != null && mapScreenContract!!.rootView != null) mapScreenContract!!.rootView?.findViewById<RelativeLayout>(
                        R.id.NoLocationLayout
                    )?.setVisibility(View.GONE)
                } catch (e: Exception) {
                    Logger2.w(e)
                }

                try {
                    // The stored floats are widened to double, so 48.85f becomes about
                    // 48.849998474121094 on the map.
                    val point = org.osmdroid.util.GeoPoint(
                        (rxSharedPreferences.getFloat("SHARED_PREF_LOCATION_LATITUDE").value as Number)
                            .toFloat().toDouble(),
                        (rxSharedPreferences.getFloat("SHARED_PREF_LOCATION_LONGITUDE").value as Number)
                            .toFloat().toDouble(),
                        0.0
                    )
                    (rxSharedPreferences.getFloat("SHARED_PREF_LOCATION_ACCURACY").value as Number).toFloat()
                    showUserLocation(point)
                } catch (e: Exception) {
                    Logger2.w(e)
                }
            }
        } catch (e: Exception) {
            Logger2.w(e)
        }
        try {
            // Emissions are handled on the main thread, as they touch views; errors are only
            // printed, and the subscription then delivers nothing more.
            locationSubscription = locationPublishRelay.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { location: Any? ->
                        try {
                            // Any emission hides the layout, but a marker is drawn only when the
                            // value is a Location and the map still exists.
                            mapScreenContract?.rootView?.findViewById<RelativeLayout>(R.id.NoLocationLayout)
                                ?.setVisibility(View.GONE)
                            if (mapView != null && location is Location) {
                                showUserLocation(org.osmdroid.util.GeoPoint(location.latitude, location.longitude, 0.0))
                            }
                        } catch (e: Exception) {
                            Logger2.w(e)
                        }
                    },
                    { error: Throwable -> error.printStackTrace() }
                )
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }

    /**
     * Pairs with onStart: unregisters the presenter listener and disposes the location
     * subscription, so no marker updates arrive while stopped.
     */
    override fun onStop() {
        try {
            super.onStop()
            if (mapScreenContract != null) mapScreenContract!!.unregisterListener(this)
        } catch (e: Exception) {
            Logger2.w(e)
        }
        try {
            disposal.RxDisposer.dispose(locationSubscription)
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }

    /**
     * Runs after onCreateView, so the view model and presenter are already set.
     */
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        try {
            val viewModel = homeFragmentViewModel
            try {
                val user = viewModel.userRepository.getCurrentUser()
                viewModel.alertActive.postValue(Event(user))
                // Launched in viewModelScope, so the session refresh continues past this view and
                // is cancelled only when the view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.userRepository.refreshSession()
                }
            } catch (e: Exception) {
                Logger2.w(e)
            }

            // The BLE connection flag is delivered on the main thread; the cast to Boolean? lets a
            // null value through to the presenter.
            disposables.add(
                o1_2.b(rxSharedPreferences.getFlag(ApplicationMonSherif.ACTION_BUTTON_CONNECTION_STATE_CHANGE))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        { isBleConnected: Any? ->
                            mapScreenContract?.updateBleConnectionStatus(isBleConnected as Boolean?)
                        },
                        { error: Throwable -> error.printStackTrace() }
                    )
            )
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }

    /**
     * When Bluetooth is not ready, it closes the host activity and opens LorbeVikActivity instead
     * of showing the dialog. Otherwise it asks for confirmation before stopping the button
     * service.
     */
    fun showDisconnectConfirmation() {
        try {
            if (!BluetoothSetup.isBluetoothReady()) {
                // finish() does not detach the fragment right away, so requireContext below still
                // returns a context.
                activity?.finish()
                val context = requireContext()
                val i = Intent(
                    context,
                    LorbeVikActivity::class.java
                )
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(i)
                return
            }
            val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(requireContext())
            val params = dialogBuilder
            params.setTitle("Confirmation")
            params.setMessage("Voulez-vous vraiment déconnecter votre bouton ?")
            dialogBuilder.setPositiveButton("Oui", DialogInterface.OnClickListener { dialog, _ ->
                bleSdkForNewButton.application.stopService(Intent(bleSdkForNewButton.application, com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2::class.java))
                dialog.dismiss()
            })
            dialogBuilder.setNegativeButton("Non", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
            dialogBuilder.create().show()
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }

    fun showUserLocation(p: org.osmdroid.util.GeoPoint) {
        try {
            // Clears every overlay first, so each call leaves exactly one marker on the map.
            mapView?.getOverlays()?.clear()

            val markerOverlay = org.osmdroid.views.overlay.Marker(mapView)
            markerOverlay.position = p
            // Anchor (0.5, 1.0) puts the bottom centre of the marker icon on the point.
            markerOverlay.setAnchor(0.5f, 1.0f)
            markerOverlay.title = "Vous êtes ici"
            // For example, a point at (48.85, 2.35) yields "Dernière position fournie par le
            // téléphone (Latitude 48.85, Longitude : 2.35)".
            markerOverlay.snippet =
                "Dernière position fournie par le téléphone (Latitude " + p.latitude + ", Longitude : " + p.longitude + ")"

            mapView?.getOverlays()?.add(markerOverlay)

            // The zoom is reset to 18 and the map is recentred on every update, overriding any pan
            // the user made.
            mapView?.controller?.let { it.setZoom(18.0) }
            mapView?.controller?.let { it.setCenter(p) }
            // Opens the marker's bubble showing the title and snippet set above.
            markerOverlay.showInfoWindow()
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }
}
