/*
 * Sets up process-wide state when the application starts and reacts to the whole app entering the
 * foreground or background. onCreate clears Glide's memory cache, stores the context for billing,
 * registers for process lifecycle events and builds encrypted preferences. It then builds the
 * component and injects the lateinit fields, and only after that uses them for toasts, location
 * tracking, a start-up log entry and Bluetooth state. Most steps have their own try/catch that
 * logs via Logger2 and continues. Component building, injection and startLocationTracking only
 * have the outer catch, so a failure there skips every later step. On stop, a user with
 * recordsRemoteSync gets a unique sync job enqueued.
 */
package com.norlenor.sherif

import android.content.Context
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.auth.AccountManager
import app.bluetooth.setup.BluetoothSetup
import builders.KeyBuilder
import com.bumptech.glide.Glide
import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2
import component.ComponentBuilder
import coroutines.CoroutineLauncher
import debug.DebugLog
import device.DeviceStateProvider
import dex.DexApplication
import dex.DexInstaller
import app.di2.ProviderDispatcher
import kotlinx.coroutines.Dispatchers
import enums.EnumOrdinals
import app.events.EventCacheRepository
import app.injection.AppComponent
import io.sentry.b2
import app.location2.LocationTracker
import app.message.MessageType
import app.message.ToastManager
import prefs.PreferenceStore
import prefs.PreferencesWrapper
import app.purchase.BillingManager
import receiver.BluetoothStateReceiver
import androidx.work.WorkManager as WorkerScheduler
import session.AppState
import session.BluetoothServiceCallback
import work.trigger.Logger2
import work.SyncWorkRequestBuilder
import androidx.work.ExistingWorkPolicy
import androidx.work.impl.WorkContinuationImpl as UniqueWorkChain
import androidx.work.impl.WorkManagerImpl
import androidx.work.WorkManager as WorkScheduler
import java.util.Collections

class ApplicationMonSherif() : DexApplication(), LifecycleObserver {
    /**
     * Filled by appComponent.inject in onCreate; reading any of these fields earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppComponent
    lateinit var backgroundLocationProvider: LocationTracker
    lateinit var deviceStateProvider: DeviceStateProvider
    lateinit var bleSdkForNewButton: BluetoothSetup
    lateinit var userRepository: AccountManager
    lateinit var roomEventRepository: EventCacheRepository
    lateinit var preferencesManager: PreferenceStore

    lateinit var workManagerScheduler: WorkerScheduler

    private val applicationScope = CoroutineLauncher.create(Dispatchers.IO)

    companion object {
        const val ACTION_BUTTON_CONNECTION_STATE_CHANGE = "BUTTON_CONNECTION_STATE_CHANGE_v2"
        // Static and shared with other code; starts as FOREGROUND and is flipped by the lifecycle
        // callbacks below.
        var appState = AppState.FOREGROUND
        // Null until onCreate assigns it, and assigned before injection, so readers during
        // onCreate may see uninjected fields.
        @JvmField var instance: ApplicationMonSherif? = null
    }

    override fun attachBaseContext(base: Context) {
        try {
            super.attachBaseContext(base)
            // Any exception, including one from super.attachBaseContext, is logged and swallowed,
            // so startup carries on regardless.
            DexInstaller.install(this)
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }

    /**
    Détecte quand l'utilisateur ferme ou passe l'application en arrière-plan
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    internal fun onAppBackgrounded() {
        try {
            // Set first so the static state is updated even if the sync or logging steps below
            // fail.
            appState = AppState.BACKGROUND

            val currentUser =
            userRepository.getCurrentUser() // Obtient l'objet User de l'utilisateur connecté

            currentUser?.let {
                // A null flag is treated like false, so no sync is scheduled.
                if (it.recordsRemoteSync == true) {
                    DebugLog.log("onAppBackgrounded")

                    try {
                        val workRequest = SyncWorkRequestBuilder().build()
                        DebugLog.log("Enqueue runHasPeriodicWorker")
                        val workScheduler = WorkScheduler.getInstance(this@ApplicationMonSherif)
                        // With a unique name and KEEP, pending or running work under that name
                        // makes this request a no-op, so repeated backgrounding does not stack
                        // syncs. The cast to WorkManagerImpl throws if another implementation is
                        // in use, which is caught below.
                        UniqueWorkChain(
                            workScheduler as WorkManagerImpl,
                            "RecordSyncWorkerPeriodicId",
                            ExistingWorkPolicy.KEEP,
                            Collections.singletonList(workRequest),
                            null
                        ).enqueue()
                    } catch (e: Exception) {
                        Logger2.w(e)
                    }
                }
            }

            // This runs outside the user check, so every background transition is logged, even
            // with no signed-in user.
            try {
                roomEventRepository.logEvent(MessageType.INFO, "Application mise en arrière plan")
            } catch (e: Exception) {
                Logger2.w(e)
            }

        } catch (e: Exception) {
            Logger2.w(e)
        }


    }

    /** Détecte quand l'utilisateur ouvre l'application et la ramène au premier plan  */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    internal fun onAppForegrounded() {
        try {
            appState = AppState.FOREGROUND
        } catch (e: Exception) {
            Logger2.w(e)
        }

        try {
            roomEventRepository.logEvent(MessageType.INFO, "Application mise en premier plan")
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }

    override fun onCreate() {
        super.onCreate()

        try {
            try {
                // Glide only allows clearMemory on the main thread, which is where
                // Application.onCreate runs.
                Glide.get(this).clearMemory()
            } catch (e: Exception) {
                Logger2.w(e)
            }

            try {
                // BillingManager
                BillingManager.appContext = applicationContext
                DebugLog.log("BillingPurchaseManager.init() -> contexte initialisé")
            } catch (e: Exception) {
                Logger2.w(e)
            }

            instance = this

            // Observe les événements ON_START et ON_STOP de toute l'application
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)

            try {
                try {
                    // Clé maître AES256_GCM pour les préférences chiffrées
                    val keyBuilder = KeyBuilder(this)
                    if (EnumOrdinals.ordinal(1) != 0) {
                        throw IllegalArgumentException("Unsupported scheme: " + "AES256_GCM")
                    }
                    // A key scheme may not be set on a builder that already has a
                    // KeyGenParameterSpec. Either check throws before build, leaving b2.j_3
                    // unassigned.
                    if (keyBuilder.keyGenParameterSpec != null) {
                        throw IllegalArgumentException("KeyScheme set after setting a KeyGenParamSpec")
                    }
                    // keyScheme is assigned only after both checks pass, so the builder never
                    // holds a scheme alongside a spec.
                    keyBuilder.keyScheme = 1
                    val masterKey = keyBuilder.build()

                    val encryptedSharedPreferences = PreferencesWrapper.create(this, masterKey)

                    b2.j_3 = b2(
                        this,
                        encryptedSharedPreferences
                    )


                } catch (e : Exception) {
                    Logger2.w(e)
                }
            } catch (e: Exception) {
                Logger2.w(e)
            }

            val componentBuilder = ComponentBuilder(7)
            componentBuilder.providerDispatcher = ProviderDispatcher(0, this)
            // Injection must come before any injected field is read. Everything below depends on
            // it, so a failure here jumps to the outer catch.
            appComponent = componentBuilder.build()
            appComponent.inject(this)

            try {
                val toastManager = ToastManager.instance
                val repository = roomEventRepository
                try {
                    // Points the global ToastManager listener at the event repository.
                    ToastManager.listener = repository
                } catch (e: Exception) {
                    Logger2.w(e)
                }
            } catch (e: Exception) {
                Logger2.w(e)
            }

            // This has no try of its own, so an exception here skips the remaining setup.
            backgroundLocationProvider.startLocationTracking()

            try {
                roomEventRepository.logEvent(MessageType.INFO, "Démarrage de l'application v1.8.19")
            } catch (e: Exception) {
                Logger2.w(e)
            }

            try {
                val bleSetup = bleSdkForNewButton
                val serviceCallback = BluetoothServiceCallback(this)
                try {
                    BluetoothServiceV2.callback = serviceCallback
                    // This action string matches BluetoothAdapter.ACTION_STATE_CHANGED, so the
                    // receiver gets adapter on and off transitions.
                    val filter = IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED")
                    val stateReceiver = BluetoothStateReceiver(0)
                    // The receiver is registered on the injected setup's application object, not
                    // on this instance directly.
                    bleSetup.application.registerReceiver(stateReceiver, filter)
                } catch (e: Exception) {
                    Logger2.w(e)
                }
            } catch (e: Exception) {
                Logger2.w(e)
            }
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }

}
