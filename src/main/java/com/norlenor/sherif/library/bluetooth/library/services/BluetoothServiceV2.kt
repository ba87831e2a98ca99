/*
 * Runs as a foreground service that owns the BLE scan and the button connection. startConnection
 * stores the asking screen's callback in both companion callback fields, scans until a device
 * whose name starts with SHR appears, stops the scan and hands the device to
 * BluetoothScanConsumer; connect and connectToDevice then launch ButtonConnectCoroutine on
 * serviceScope. The companion holds the running instance, the GATT connection and the callbacks,
 * so other code reaches them without binding, as onBind returns null. Adapter state broadcasts go
 * to BluetoothEvents.stream while the service lives, and onDestroy closes the connection and
 * cancels both coroutine scopes.
 */
package com.norlenor.sherif.library.bluetooth.library.services

import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import app.audio.BluetoothServiceEngineDisplay
import app.bluetooth.BluetoothScanConsumer
import app.bluetooth.ButtonConnectCoroutine
import app.bluetooth.ScanFilter
import app.bluetooth.setup.ErrorConsumer
import app.ble.characteristic.GattCharacteristicNotifier
import app.session.SessionLogger
import ble.gatt.GattConnection
import callbacks.BluetoothCallback
import events.BluetoothEvents
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import session.BluetoothServiceCallback
import steps.ConnectionStep

/**
 * Foreground service of the BLE button: scans for a button (BluetoothScanConsumer keeps devices
 * named "SHR..."), connects to it and subscribes to its notifications (ButtonConnectCoroutine),
 * reconnects after a drop and stops when the adapter goes off. Presses reach [callback].
 */
class BluetoothServiceV2 : Service() {
    @JvmField var state = 0
    @JvmField var connectionAttempts = 0
    @JvmField var serviceScope: CoroutineScope? = null
    @JvmField var notificationScope: CoroutineScope? = null
    @JvmField var bluetoothEventsDisposable: Disposable? = null
    /** The button's connection-state and notification collectors, replaced on each connect. */
    @JvmField var stateJob: Job? = null
    @JvmField var notificationJob: Job? = null
    /** Told of each "SHR" button a scan finds, and the scan's disposables (BluetoothScanConsumer). */
    @JvmField var scanResultListener: r7.ScanResultListener? = null
    @JvmField var scanSubscription: tc.ScanSubscription? = null
    @JvmField var scanObserver: tc.DisposableObserver<*>? = null
    internal var buttonCharacteristic: GattCharacteristicNotifier? = null
    private var scanCallback: ScanCallback? = null
    private val adapterReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // EXTRA_STATE falls back to -1 when the broadcast lacks it, so subscribers of
            // BluetoothEvents.stream may see -1 besides the adapter state values.
            BluetoothEvents.stream.onNext(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1))
        }
    }

    override fun onCreate() {
        super.onCreate()
        // startForeground runs first, with notification id 3; the pro engine uses 2, so the two
        // services post separate notifications.
        startForeground(3, BluetoothServiceEngineDisplay().build(this))
        // Set here and cleared in onDestroy, so instance is non-null and isRunning true only while
        // this service is alive.
        instance = this
        isRunning = true
        // Each scope has its own SupervisorJob on the IO dispatcher, so a failing child does not
        // cancel its siblings or the other scope.
        serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        notificationScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        sessionLogger = SessionLogger()
        // Registered here and unregistered in onDestroy, tying the receiver to the service's
        // lifetime.
        registerReceiver(adapterReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // On each start, sticky restarts included, a stored pendingConnection starts a scan with
        // its callback; with none, the service only stays up.
        pendingConnection?.let { startConnection(it.callback) }
        return START_STICKY
    }

    /** Scans for the button on behalf of the screen that asked for it. */
    fun startConnection(callback: BluetoothCallback) {
        // Both callback fields take the new callback even when a scan is already running, so the
        // latest caller is the one stored.
        connectionCallback = callback
        bluetoothCallback = callback
        // A non-null scanCallback means a scan is in progress; a second call only swaps the
        // callback and starts no other scan.
        if (scanCallback != null) {
            return
        }
        callback.onConnectionStep(ConnectionStep.SCANNING_FOR_PERIPHERAL)
        // BluetoothScanConsumer kind 2 takes the found device, while kind 3 below takes a failure;
        // both are built on this service.
        val found = BluetoothScanConsumer(this, 2)
        val scan = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                val name = result.device.name
                // Devices without an advertised name are skipped; the first whose name starts with
                // SHR ends the scan.
                if (name != null && name.startsWith("SHR")) {
                    // The scan is stopped and its field cleared before the device is passed on, so
                    // a new startConnection can scan again.
                    stopScan()
                    found.accept(devices.BleDevice(result.device))
                }
            }

            override fun onScanFailed(errorCode: Int) {
                // Clearing scanCallback lets the next startConnection begin a fresh scan after the
                // failure.
                scanCallback = null
                BluetoothScanConsumer(this@BluetoothServiceV2, 3).accept(IllegalStateException("Scan Bluetooth en échec : $errorCode"))
            }
        }
        // bluetoothLeScanner is null while the adapter is off; that case is reported through kind
        // 3 without storing a callback.
        val scanner = BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner
        if (scanner == null) {
            BluetoothScanConsumer(this, 3).accept(IllegalStateException("Bluetooth désactivé"))
            return
        }
        // Stored just before startScan, so stopScan and the in-progress guard see this scan from
        // here on.
        scanCallback = scan
        scanner.startScan(scan)
    }

    private fun stopScan() {
        // Returns at once when no scan is running, so stopScan and release can be called
        // repeatedly; clearing the field first keeps the same scan from being stopped twice.
        val scan = scanCallback ?: return
        scanCallback = null
        BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner?.stopScan(scan)
    }

    /** Closes the button connection and the scan. */
    fun release() {
        // release leaves both coroutine scopes alive, unlike cleanUp, so the service can still
        // scan and connect afterwards.
        stopScan()
        bluetoothEventsDisposable?.dispose()
        gattConnection?.gattClient?.gatt?.close()
        // The shared connection field is cleared after its GATT is closed, so no caller keeps
        // using a closed connection through it.
        gattConnection = null
    }

    fun cleanUp() {
        release()
        // A cancelled scope runs no new coroutines, so after cleanUp a launch from connectToDevice
        // still finds a non-null serviceScope but its block does not run.
        notificationScope?.cancel()
        serviceScope?.cancel()
    }

    override fun onDestroy() {
        // The receiver is unregistered before cleanup, so no adapter event is forwarded while the
        // connection closes.
        unregisterReceiver(adapterReceiver)
        cleanUp()
        instance = null
        isRunning = false
        stopForeground(true)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        @JvmField var instance: BluetoothServiceV2? = null
        @JvmField var isRunning = false
        @JvmField val lock: ScanFilter = ScanFilter.SCAN_FILTER
        @JvmField var gattConnection: GattConnection? = null
        /** The button's connection as ButtonConnectCoroutine names it. */
        var bleClient: GattConnection?
            get() = gattConnection
            set(value) { gattConnection = value }
        @JvmField var sessionLogger: SessionLogger? = null
        @JvmField var bluetoothCallback: BluetoothCallback? = null
        @JvmField var connectionCallback: BluetoothCallback? = null
        @JvmField var pendingConnection: ErrorConsumer? = null
        @JvmField var serviceSettings: Any? = null
        @JvmField var callback: BluetoothServiceCallback? = null
        val statusListener: BluetoothServiceCallback? get() = callback

        /** A button was found by the scan: connect to it. */
        @JvmStatic
        fun connect(service: BluetoothServiceV2, device: BluetoothDevice) {
            // Resets connectionAttempts for a freshly found device; connectToDevice alone keeps
            // the count as it is.
            service.connectionAttempts = 0
            connectToDevice(service, device)
        }

        @JvmStatic
        fun connectToDevice(service: BluetoothServiceV2, device: BluetoothDevice) {
            // Returns quietly when the scope was never created, that is before onCreate; the same
            // scope is passed to ButtonConnectCoroutine.
            val scope = service.serviceScope ?: return
            scope.launch { ButtonConnectCoroutine(device, service).invoke(scope) }
        }
    }
}
