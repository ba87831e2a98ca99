/*
 * Runs the popup that connects a Bluetooth button. injectLorbeVik(this) must set viewModelFactory,
 * mViewMvcFactory, bluetoothAdapter and bleSdk, which this class reads but never assigns. onCreate
 * then gets a ConnectionViewModel and shows the ConnectionPopup. Each onResume refreshes the
 * Bluetooth and location indicators, passes a new PopupBluetoothCallback to
 * bleSdk.checkPermissions, and resubscribes to BluetoothSetup.rxHelper through a
 * ConnectionConsumer. connectionFinished decides how leaving behaves: back asks for confirmation
 * until it is true, and onDestroy stops BluetoothServiceV2 when the popup closes without it. This
 * class only ever resets that flag to false.
 */
package com.norlenor.sherif.ui.lorbevik

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import app.bluetooth.setup.BluetoothSetup
import com.bumptech.glide.h_2
import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2
import com.norlenor.sherif.ui.main.MainActivity
import consumers.ConnectionConsumer
import logging.logError
import app.injection.ActivityInjector
import logging.logInfo
import popup.ConnectPopupHost
import app.lorbevik.ui.ConnectionPopup
import app.lorbevik.ui.ConnectionViewModel
import app.lorbevik.ui.DismissClickListener
import app.lorbevik.ui.PopupBluetoothCallback
import app.lorbevik.ui.PopupDismissListener
import app.lorbevik.ui.PopupErrorHandler
import prefs.PreferenceStore
import util.isLocationEnabled
import app.viewmodel.MapViewModelFactory

/**
 * Connect popup Activity
 *
 */

class LorbeVikActivity : BaseActivity(), ConnectPopupHost {


    lateinit var mViewMvcFactory: h_2
    lateinit var dependencyHolder: PreferenceStore
    @JvmField var viewMvc: ConnectionPopup? = null
    /**
     * Holds the rxHelper subscription. It is cleared on each resume and disposed in onDestroy,
     * after which anything added to it is disposed at once.
     */
    val disposables = io.reactivex.disposables.CompositeDisposable()
    lateinit var bluetoothAdapter: BluetoothAdapter
    /**
     * Public field, so the helpers that receive this activity can read and set it. While it is
     * false, back shows the quit dialog and closing the popup stops the Bluetooth service.
     */
    @JvmField var connectionFinished: Boolean = false

    lateinit var lorbeVikViewModel: ConnectionViewModel
    lateinit var viewModelFactory: MapViewModelFactory
    lateinit var bleSdk: BluetoothSetup
    /**
     * Replaced on every resume so that checkPermissions gets a callback bound to this activity.
     */
    var bluetoothListener: PopupBluetoothCallback? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            logInfo("Ouverture du popup de connexion du bouton")
            // A newly created popup starts as unfinished, so the first back press asks for
            // confirmation.
            this.connectionFinished = false
            val injector = injector() as ActivityInjector
            injector.injectLorbeVik(this)
            lorbeVikViewModel = androidx.lifecycle.ViewModelProvider(this, viewModelFactory).get(ConnectionViewModel::class.java)
            viewMvc = mViewMvcFactory.a(ConnectionPopup::class.java)
            setContentView(viewMvc!!.view)
        }catch (e: Exception){
            e.logError()
        }
    }

    /**
     * super.onBackPressed is never called, so back only closes the popup through the paths in
     * showQuitDialog.
     */
    override fun onBackPressed() {
       try {
           showQuitDialog()
       }catch (e: Exception){
           e.logError()
       }
    }

    override fun onDestroy() {
        // Each cleanup step has its own try, so a failure in one does not skip the later ones or
        // the MainActivity relaunch at the end.
        try {
            super.onDestroy()
        }catch (e: Exception){
            e.logError()
        }
        try {
            bluetoothListener = null
        }catch (e: Exception){
            e.logError()
        }
        try {

            this.disposables.dispose()

        }catch (e: Exception){
            e.logError()
        }
        try {
            if(viewMvc != null) {
                try {
                    viewMvc?.view = null
                }catch (e: Exception){
                    e.logError()
                }
            }
            viewMvc = null
        }catch (e: Exception){
            e.logError()
        }


        try {

            // The service is kept when the activity is only being recreated for a configuration
            // change, and is stopped when the popup really closes before the connection has
            // finished.
            if(!connectionFinished && !isChangingConfigurations){
                logInfo("Le processus n\'est pas terminé, et la popup va se fermer, on nettoie la mémoire bluetooth")
                try {
                    val context = bleSdk.application
                    try {
                        context.stopService(Intent(context, BluetoothServiceV2::class.java))
                    }catch (e: Exception){
                        e.logError()
                    }
                }catch (e: Exception){
                    e.logError()
                }
            }
        }catch (e: Exception){
            e.logError()
        }




        logInfo("La popup de connexion du bouton va se fermer (Processus terminé : $connectionFinished)")
        // Reset after the log line, so the message records the final state of the process.
        connectionFinished = false

        try {
            lorbeVikViewModel.disposables.barrier()
        }catch (e: Exception){
            e.logError()
        }

        try {
            // This relaunch is not guarded by isChangingConfigurations, so it also runs when the
            // activity is destroyed for a configuration change.
            val intent = Intent(
                this,
                MainActivity::class.java
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }catch (e: Exception){
            e.logError()
        }

    }


    override fun onResume(){
        try{
            super.onResume()
            // The indicators are refreshed on resume, so changes made in system settings while the
            // popup was in the background show up here.
            viewMvc?.updateIndicators(
                bluetoothAdapter.isEnabled,
                this.isLocationEnabled())
            try {
                bluetoothListener = null
            }catch (e: Exception){
                e.logError()
            }
            try {
                // If construction throws, bluetoothListener stays null. The !! below then throws,
                // the outer catch handles it, and the subscription step is skipped.
                bluetoothListener = PopupBluetoothCallback(
                    this
                )
            }catch (e: Exception){
                e.logError()
            }
            bleSdk.checkPermissions(bluetoothListener!!)

            // clear(), unlike dispose(), leaves the composite usable. Clearing first keeps at most
            // one rxHelper subscription across repeated resumes.
            this.disposables.clear()
            // The work runs on the io scheduler, while ConnectionConsumer and
            // PopupErrorHandler.instance receive items and errors on the main thread, where the
            // popup's views can be touched.
            this.disposables.add(BluetoothSetup.rxHelper
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(
                    ConnectionConsumer(
                        6,
                        this
                    ), PopupErrorHandler.instance
                )
            )
        }catch (e: Exception){
            e.logError()
        }
    }



    override fun onStart() {
        try {
            super.onStart()
            viewMvc?.attach(this)

        }catch (e: Exception){
            e.logError()
        }
    }



    override fun onStop() {
        try {
            super.onStop()
            viewMvc?.detach(this)
        }catch (e: Exception){
            e.logError()
        }

    }

    fun showQuitDialog(){
        try {
            // After a finished connection, the popup closes straight away and brings back
            // MainActivity with the same flags that onDestroy uses. Otherwise the user has to
            // confirm in a dialog.
            if(connectionFinished){
                logInfo("Processus de connection terminé, l\'utilisateur souhaite fermer la popup de connexion")
                this.finish()
                val intent = Intent(
                    this,
                    MainActivity::class.java
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }else{
                val alertDialogBuilder =
                    androidx.appcompat.app.AlertDialog.Builder(
                        this
                    )
                val alertParams = alertDialogBuilder
                alertParams.setTitle("QUITTER ?")
                alertParams.setMessage("Êtes-vous sûr de vouloir fermer la popup de connexion ? Il est fortement recommandé d'attendre d\'avoir une erreur affichée ou que le bouton soit connecté")
                alertDialogBuilder.setPositiveButton("Je veux quitter",  PopupDismissListener(this, 0))

                alertDialogBuilder.setNegativeButton("Je ne veux pas quitter", DismissClickListener(0))

                val alertDialog = alertDialogBuilder.create()
                alertDialog.show()
            }

        }catch (e: Exception){
            e.logError()
        }


    }

    companion object{
        const val initialFlag = 0
    }

}
