/*
 * Runs the splash screen. onCreate removes the title bar, goes fullscreen and lets the injector
 * fill the lateinit fields. It then builds the view model and view, shows the view, and observes
 * the reset, success and error states. Each resume reloads the logo and schedules one
 * DispatchRunnable 2000 ms later on a main-thread handler, and onStop cancels it. Helper methods
 * turn on Bluetooth after a location-settings check, show a retry-or-continue dialog when GPS is
 * cancelled, and ask for consent unless a stored flag says it was already accepted.
 */
package com.norlenor.sherif.ui.splashscreen

import app.auth.AccountManager as UserRepository
import alert.AlertDialogParams
import alert.AlertDialogBuilder
import android.bluetooth.BluetoothAdapter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import base.BaseActivity
import com.bumptech.glide.h_2
import com.domiedigital.geozen.R
import com.karumi.dexter.DexterBuilder
import debug.DebugLog
import app.database.dao.ActionDispatcher
import app.dialogs.PermissionExplanationDialog
import app.tasks.DispatchRunnable
import app.injection.ActivityInjector
import io.sentry.b2
import io.sentry.internal.debugmeta.c
import work.trigger.Logger2
import app.home.SourceObserver
import prefs.PreferenceStore
import prefs.PreferencesWrapper
import androidx.lifecycle.ViewModelProvider as ViewModelResolver
import results.ActivityResultHandler
import splash.ConsentCallback
import splash.PermissionExplanationListener
import app.home.SplashDialogListener
import app.home.SplashResultHandler as SplashStateHandler
import app.home.HomeViewModel as SplashscreenViewModel
import app.home.SplashscreenHeader as SplashscreenViewMvc
import app.observers.StateObserver
import app.viewmodel.MapViewModelFactory

class SplashscreenActivity : BaseActivity(), PermissionExplanationListener {


    /**
     * Not assigned in this file. onCreate reads it and viewModeFactory right after
     * injectSplashscreen(this), so that call has to fill both; otherwise the read throws and is
     * logged.
     */
    lateinit var mViewMvcFactory: h_2
    var splashscreenViewMvc: SplashscreenViewMvc? = null

    lateinit var helper: PreferenceStore
    lateinit var userRepository: UserRepository

    lateinit var viewModeFactory: MapViewModelFactory
    lateinit var splashscreenViewModel: SplashscreenViewModel

    @JvmField
    val missingPermissionDialogId = "CONST_MISSING_PERMISSION_DIALOG_ID"

    /**
     * Not assigned in this file; requestRgpdConsent passes its consent dialog to this object.
     */
    lateinit var mDialogsManager: c
    fun getDialogsManager() = mDialogsManager

    /**
     * One handler bound to the main looper, so the delayed runnable runs on the UI thread.
     * removeCallbacksAndMessages(null) on it clears every pending entry in onResume and onStop.
     */
    private val splashHandler = Handler(Looper.getMainLooper())

    /**
     * On create
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
      // requestWindowFeature must run before any content is set, so it comes ahead of
      // super.onCreate and setContentView.
      try {
          //remove title
          requestWindowFeature(Window.FEATURE_NO_TITLE)
          super.onCreate(savedInstanceState)
          //enable full screen
          window.setFlags(
              WindowManager.LayoutParams.FLAG_FULLSCREEN,
              WindowManager.LayoutParams.FLAG_FULLSCREEN
          )
          (injector() as ActivityInjector).let {
              it.injectSplashscreen(this)
              splashscreenViewModel = ViewModelResolver(
                  this,
                  viewModeFactory
              ).get(SplashscreenViewModel::class.java)
              // Created after the view model and before setContentView; if it is null, the
              // following calls on it are skipped.
              splashscreenViewMvc = mViewMvcFactory.a(SplashscreenViewMvc::class.java)
          }


          setContentView(splashscreenViewMvc?.rootView)

          ///Hide the status bar.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
              // API 30 and above hide the status bar through the insets controller; older versions
              // repeat the fullscreen flag set above.
              window.insetsController?.hide(WindowInsets.Type.statusBars())
          } else {
              window.setFlags(
                  WindowManager.LayoutParams.FLAG_FULLSCREEN,
                  WindowManager.LayoutParams.FLAG_FULLSCREEN
              )
          }

          splashscreenViewModel.run {

              // Reset and error both use SourceObserver around SplashStateHandler, with handler
              // codes 0 and 1; success uses StateObserver with code 1.
              resetState.observe(
                  this@SplashscreenActivity,
                  SourceObserver(SplashStateHandler(this@SplashscreenActivity, 0), 0)
              )


              successState.observe(this@SplashscreenActivity, StateObserver(1, this@SplashscreenActivity))


              errorState.observe(
                  this@SplashscreenActivity,
                  SourceObserver(SplashStateHandler(this@SplashscreenActivity, 1), 0)
              )
          }
   }catch (e:Exception){
          Logger2.warn(e)
      }
    }


    /**
     * On destroy
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
            splashscreenViewModel.run {
                // All three observers are detached before the view is dropped.
                successState.removeObservers(this@SplashscreenActivity)
                resetState.removeObservers(this@SplashscreenActivity)
                errorState.removeObservers(this@SplashscreenActivity)
            }

            splashscreenViewMvc?.run {
                try{
                    rootView = null
                }catch (e :Exception){
                    Logger2.warn(e)
                }
            }
            splashscreenViewMvc = null
            // Called last, after observers are removed, so clearing the states pushes nothing back
            // to this activity.
            splashscreenViewModel.clearStates()
        }catch (e:Exception){
            Logger2.warn(e)
        }

    }

    /**
     * Set as a property so registration happens during construction, since
     * registerForActivityResult must be called before the activity is started. Results go to
     * ActivityResultHandler with code 1.
     */
    @JvmField
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), ActivityResultHandler(1, this))


    /**
     * On request permissions result
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only forwards to the default handling; nothing here reacts to the result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * On resume
     */
    override fun onResume() {
        try {
            super.onResume()
            DebugLog.log("ON RESUMED CALLED")
            splashscreenViewMvc?.let {screen ->
                try {
                    // The logo is reloaded on every resume, before the delayed run is rescheduled.
                    screen.imageLoader.loadImage(
                        R.drawable.glide_placeholder,
                        screen.findView(R.id.logoSplashscreen) as ImageView,
                        true,
                        false
                    )
                    // Posted on every resume and removed in onStop. Each resume replaces any
                    // pending run with a single run 2000 ms later.
                    splashHandler.removeCallbacksAndMessages(null)
                    splashHandler.postDelayed(DispatchRunnable(8, screen), 2000L)
                }catch (e:Exception){
                    Logger2.warn(e)
                }
            }
        }catch (e:Exception){
            Logger2.warn(e)
        }
    }

    /**
     * On start
     */
    override fun onStart() {
        try {
            super.onStart()
            splashscreenViewMvc?.run {
                this.register(this@SplashscreenActivity)
            }
        }catch (e:Exception){
            Logger2.warn(e)
        }
    }

    /**
     * On stop
     */
    override fun onStop() {
        try {
            super.onStop()
            // Cancels the run posted in onResume, so it never fires while the activity is stopped.
            // The next resume posts it again with a fresh 2000 ms delay.
            splashHandler.removeCallbacksAndMessages(null)
            splashscreenViewMvc?.run {
                this.unregister(this@SplashscreenActivity)
            }
        }catch (e:Exception){
            Logger2.warn(e)
        }
    }

    /**
     * Enable bluetooth
     *
     */
    fun enableBluetooth() {
        try {
            // The location-settings check runs first, so it still happens if enabling Bluetooth
            // fails below.
            splashscreenViewModel.checkLocationSettings2(this)
            try {
                // getDefaultAdapter returns null on devices without Bluetooth; the inner catch
                // then logs that failure without disturbing the outer block.
                BluetoothAdapter.getDefaultAdapter().enable()
            }catch (e:Exception){
                Logger2.warn(e)
            }
        }catch (e:Exception){
            Logger2.warn(e)
        }
    }


    /**
     * Show gps canceled dialog
     */
    fun showGpsCanceledDialog() {
        // The dialog is described by filling the builder's params. Retry is the positive button
        // with listener code 1, and continue-without is the negative button with code 2.
        val builder = AlertDialogBuilder(this)
        val params = builder.params as AlertDialogParams
        params.title = params.context.getText(R.string.dialog_gps_canceled_title)
        params.message = params.context.getText(R.string.dialog_gps_canceled_message)
        val retryListener = SplashDialogListener(this, 1)
        params.positiveButtonText = params.context.getText(R.string.action_retry)
        params.positiveButtonListener = retryListener
        val continueListener = SplashDialogListener(this, 2)
        params.negativeButtonText = params.context.getText(R.string.action_continue_without)
        params.negativeButtonListener = continueListener
        builder.show()
    }

    fun requestRgpdConsent(listener: ConsentCallback) {
        try {
            val preferences = b2.j_3
            // The listener gets true at once only when the value read is non-null and the stored
            // flag is true; a missing flag defaults to false, so the dialog is shown.
            if (preferences != null &&
                (preferences.target as PreferencesWrapper).getBoolean("SHARED_PREF_HAS_ACCEPTED_RGPD_DIALOG", false)
            ) {
                listener.onResult(true)
                return
            }
            val dialogsManager = mDialogsManager
            // The dialog's result is forwarded to the caller's listener through ActionDispatcher
            // with code 1.
            val callback: (Boolean) -> Unit = { ActionDispatcher(1, listener).invoke(it) }
            val dialog = PermissionExplanationDialog()
            dialog.dismissCallback = callback
            // Not cancelable, so the dialog cannot be dismissed without a choice that goes through
            // dismissCallback.
            dialog.setCancelable(false)
            dialogsManager.v(dialog, "")
        }catch (e:Exception){
            Logger2.warn(e)
        }
    }

    var permission: DexterBuilder.Permission? = null

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
