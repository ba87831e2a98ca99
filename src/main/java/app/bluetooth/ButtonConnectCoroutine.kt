/*
 * Drives the button connection for BluetoothServiceV2 as a suspend function object, and the order
 * of the constructor arguments fixes its behaviour. In connect mode it posts progress, reuses or
 * creates the shared bleClient, and on failure raises the service's attempt counter and retries
 * through connectToDevice after three seconds. On success it starts a second, state-mode instance
 * that collects the client's connection events in the service scope. It also resubscribes to
 * Bluetooth events, looks up the button characteristic and forwards its notifications to HomeTask.
 * The shared state sits in BluetoothServiceV2 companion fields and service fields, and each job or
 * subscription is cancelled before it is replaced.
 */
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import ble.gatt.DeviceConnector
import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2
import devices.BleDevice
import steps.ConnectionStep
import disposal.RxDisposer.dispose as disposeQuietly
import logging.reportException as reportError
import events.BluetoothEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.logDebug
import model.ConnectionStateCallback
import model.ConnectionStatus
import app.home.HomeTask

/**
 * Suspend block used by [BluetoothServiceV2]. Built with (device, service) it connects to the
 * button when invoked with a [CoroutineScope]; built with (service, device) it reacts to each
 * new GATT connection state it is invoked with.
 */
class ButtonConnectCoroutine private constructor(
    private val mode: Int,
    private val service: BluetoothServiceV2,
    private val device: BluetoothDevice,
) : suspend (Any?) -> Unit {

    /**
     * With the device first, the mode is 1, the connect path, and invoke then expects a
     * CoroutineScope.
     */
    constructor(device: BluetoothDevice, service: BluetoothServiceV2) : this(1, service, device)

    /**
     * With the service first, the mode is 0, so invoke casts its argument to ConnectionStatus;
     * this is the form passed to onEach on the client's connection events.
     */
    constructor(service: BluetoothServiceV2, device: BluetoothDevice) : this(0, service, device)

    /**
     * Any mode other than 0 falls through to connect, and an argument of the wrong type throws
     * ClassCastException from the cast.
     */
    override suspend fun invoke(argument: Any?) {
        when (mode) {
            0 -> onConnectionState(argument as ConnectionStatus)
            else -> connect(argument as CoroutineScope)
        }
    }

    private suspend fun onConnectionState(state: ConnectionStatus) {
        logDebug("NEW CONNECTION STATE $state")
        // Only ordinal 0 and ordinal 2 act; every other state returns right after the debug log.
        val ordinal = state.ordinal
        if (ordinal != 0) {
            if (ordinal != 2) {
                return
            }
            try {
                // A listener failure is reported, not rethrown, so it does not end the collection
                // of connection events.
                BluetoothServiceV2.statusListener?.onConnected()
                return
            } catch (e: Exception) {
                reportError(e)
                return
            }
        }
        // The button got disconnected: stop if Bluetooth is off, otherwise reconnect after a pause
        try {
            BluetoothServiceV2.statusListener?.onDisconnected()
            // With the adapter off, the service calls release and stopSelf instead of retrying.
            if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
                try {
                    BluetoothServiceV2.statusListener?.showStatus("Le bouton est deconnect\u00e9, le bluetooth est \u00e9teint...")
                } catch (e: Exception) {
                    reportError(e)
                }
                try {
                    BluetoothServiceV2.connectionCallback?.onLog("Erreur, le bluetooth s'est deconnect\u00e9, impossible de connecter le bouton ...")
                } catch (e: Exception) {
                    reportError(e)
                }
                service.release()
                service.stopSelf()
                return
            }
            try {
                BluetoothServiceV2.connectionCallback?.onLog("Erreur, le bouton s'est deconnect\u00e9 en pleine tentative de connexion, est ce que la pile n'est pas \u00e0 changer ?")
            } catch (e: Exception) {
                reportError(e)
            }
            try {
                BluetoothServiceV2.statusListener?.showStatus("Le bouton est deconnect\u00e9, et il est reconnectable automatiquement, on tente de s'y reconnecter...")
            } catch (e: Exception) {
                reportError(e)
            }
            BluetoothServiceV2.statusListener?.onReconnecting()
            // The pause spaces reconnect attempts; delay is cancellable, so cancelling stateJob
            // here throws a CancellationException that the outer catch reports, and the reconnect
            // below is skipped.
            delay(3000L)
        } catch (e: Exception) {
            reportError(e)
            return
        }
        try {
            // Reconnects through the service with the same device that this instance was built
            // with.
            BluetoothServiceV2.connectToDevice(service, device)
        } catch (e: Exception) {
            reportError(e)
        }
    }

    private suspend fun connect(scope: CoroutineScope) {
        try {
            try {
                BluetoothServiceV2.statusListener?.showStatus("Tentative de connexion au bouton...")
            } catch (e: Exception) {
                reportError(e)
            }
            try {
                BluetoothServiceV2.connectionCallback?.onLog("Tentative de connexion au bouton...")
            } catch (e: Exception) {
                reportError(e)
            }
            // Reconnect an existing but disconnected client, or create a new one
            val existingClient = BluetoothServiceV2.bleClient
            // The client is read again before gatt.connect, so connect runs only while bleClient
            // is still set and u() still returns false; when u() returns true, nothing happens
            // here and the check below decides.
            if (existingClient != null && !existingClient.connectionStateStore.u()) {
                val currentClient = BluetoothServiceV2.bleClient
                if (currentClient != null && !currentClient.connectionStateStore.u()) {
                    currentClient.gattClient.gatt.connect()
                }
            } else if (BluetoothServiceV2.bleClient == null) {
                val address = device.address
                // A new client is built only when none exists, bound to the given scope and stored
                // in the shared field so that later runs reuse it.
                BluetoothServiceV2.bleClient = DeviceConnector.connect(BleDevice(device), service, ConnectionStateCallback(), scope)
            }

            BluetoothServiceV2.connectionCallback?.onConnectionStep(ConnectionStep.PERIPHERAL_FOUND_AFTER_SCANNING_TRYING_TO_CONNECT)
            val connectedClient = BluetoothServiceV2.bleClient
            if (connectedClient != null && connectedClient.connectionStateStore.u()) {
                try {
                    BluetoothServiceV2.statusListener?.showStatus("Le bouton est connect\u00e9, on va lire son contenu...")
                } catch (e: Exception) {
                    reportError(e)
                }
            } else {
                logDebug("CLIENT BLE GATT IS NOT CONNECTED")
                // The counter lives on the service, so it grows across retries: the first failure
                // shows 1, the next 2, and it is not reset here.
                val attempts = ++service.connectionAttempts
                try {
                    BluetoothServiceV2.statusListener?.showStatus("Echec de la connexion au bouton, on tente de s'y connecter \u00e0 nouveau apr\u00e8s $attempts tentative(s) ...")
                } catch (e: Exception) {
                    reportError(e)
                }
                try {
                    BluetoothServiceV2.connectionCallback?.onLog("Echec de la connexion au bouton, on tente de s'y connecter \u00e0 nouveau apr\u00e8s ${service.connectionAttempts} tentative(s) ...")
                } catch (e: Exception) {
                    reportError(e)
                }
                delay(3000L)
                // This run returns after the retry request, so the rest of the setup happens only
                // on a run that finds the client connected.
                BluetoothServiceV2.connectToDevice(service, device)
                return
            }

            try {
                BluetoothServiceV2.connectionCallback?.onLog("Le bouton est connect\u00e9, on va lire son contenu...")
            } catch (e: Exception) {
                reportError(e)
            }
            val serviceScope = service.serviceScope
            if (serviceScope != null) {
                try {
                    logDebug("SERVICE COROUTINE SCOPE NOT NULL")
                    val client = BluetoothServiceV2.bleClient
                    if (client != null) {
                        val connectionStates = client.connectionEvents
                        if (connectionStates != null) {
                            // Cancelling the previous state job first keeps a single collector of
                            // connection events when connect runs many times.
                            service.stateJob?.cancel()
                            service.stateJob = connectionStates.onEach(ButtonConnectCoroutine(service, device)).launchIn(serviceScope)
                        }
                    }
                } catch (e: Exception) {
                    reportError(e)
                }
            }

            try {
                logDebug("DISPOSE PREVIOUS BLUETOOTH EVENT")
                // Disposes the previous subscription before replacing it, so repeated connects do
                // not stack Bluetooth event handlers.
                disposeQuietly(service.bluetoothEventsDisposable)
            } catch (e: Exception) {
                reportError(e)
            }
            try {
                logDebug("SUBSCRIBE TO BLUETOOTH EVENTS")
                val events = BluetoothEvents.stream
                val scheduler = io.reactivex.schedulers.Schedulers.io()
                // Both observing and subscribing use the RxJava io scheduler, and stream errors go
                // to ScanFilter.ERROR_LOGGER.
                service.bluetoothEventsDisposable = events.observeOn(scheduler).subscribeOn(scheduler)
                    .subscribe(BluetoothScanConsumer(service, 4), ScanFilter.ERROR_LOGGER)
            } catch (e: Exception) {
                reportError(e)
            }

            // Reuses the value already held by servicesFlow and calls discoverServices only when
            // it is null; if bleClient has become null, the !! throws into the outer catch, which
            // calls onConnectionFailed.
            var services = BluetoothServiceV2.bleClient?.servicesFlow?.value as lh.l_2?
            if (services == null) {
                logDebug("Services not fetched fetch them")
                services = BluetoothServiceV2.bleClient!!.discoverServices() as lh.l_2
            } else {
                logDebug("Services already fetched do not fetch them again")
            }
            // Looks up the button service by BUTTON_SERVICE_UUID; when none matches,
            // buttonCharacteristic keeps whatever value it already had.
            val buttonService = services.e.firstOrNull { it.e == BUTTON_SERVICE_UUID }
            try {
                BluetoothServiceV2.statusListener?.showStatus("On tente de lire les \u00e9l\u00e9ments du bouton...")
            } catch (e: Exception) {
                reportError(e)
            }
            try {
                BluetoothServiceV2.connectionCallback?.onLog("On tente de lire les \u00e9l\u00e9ments du bouton...")
            } catch (e: Exception) {
                reportError(e)
            }
            if (buttonService != null) {
                service.buttonCharacteristic = lh.k_2.a(buttonService, BUTTON_CHARACTERISTIC_UUID)
                try {
                    // The firmware version lookup result is not stored, and its failure is
                    // reported without stopping the setup.
                    lh.k_2.a(buttonService, BUTTON_FIRMWARE_VERSION_UUID)
                } catch (e: Exception) {
                    reportError(e)
                }
            }

            // Without a notification scope the run ends here, so neither the success status nor
            // onConnected is sent.
            val notificationScope = service.notificationScope ?: return
            val characteristic = service.buttonCharacteristic
            if (characteristic != null) {
                // DROP_OLDEST keeps a slow collector from suspending the producer: when the buffer
                // is full, the oldest notification is discarded.
                val notifications = characteristic.observeNotifications(BufferOverflow.DROP_OLDEST)
                service.notificationJob?.cancel()
                // Each notification value goes to HomeTask in mode 2, and the old job is cancelled
                // first so that only one collector remains.
                service.notificationJob = notifications?.onEach { HomeTask(2, null).invoke(it, null) }?.launchIn(notificationScope)
            }

            try {
                BluetoothServiceV2.statusListener?.showStatus("Connexion au bouton r\u00e9alis\u00e9e avec succ\u00e8s !")
            } catch (e: Exception) {
                reportError(e)
            }
            BluetoothServiceV2.connectionCallback?.onConnectionStep(ConnectionStep.CONNECTION_PROCESS_FINISHED)
            BluetoothServiceV2.connectionCallback?.onConnected()
            try {
                // After onConnected the callback is cleared, so later runs report nothing through
                // it unless one is set again.
                BluetoothServiceV2.connectionCallback = null
            } catch (e: Exception) {
                reportError(e)
            }
        } catch (e: Exception) {
            // Any uncaught failure in the setup ends in onConnectionFailed, and no retry is
            // scheduled from this path.
            reportError(e)
            BluetoothServiceV2.connectionCallback?.onConnectionFailed()
        }
    }
}
