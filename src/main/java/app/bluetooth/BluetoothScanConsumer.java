/*
 * Routes the callbacks of a Bluetooth service's scan and adapter-state streams back to that
 * service. The action code picks what accept does, and accept casts its argument to match: a scan
 * result, a Throwable, a found device, or an Integer state. Scan results whose name starts with
 * SHR go to the service's scanResultListener. A found button ends the scan and starts a
 * connection. Scan errors dispose the scan and report onScanFailed to the static callback. When
 * the adapter reaches state 10, the session log is ended, the service is cleaned up and then
 * stopped. Most logging calls sit in their own try, so a logging failure is logged instead of
 * stopping the steps that follow.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;

import ble.BleScanResult;

import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2;

import app.session.SessionLogger;
import app.verify.PlayServicesHelper;

import callbacks.BluetoothCallback;

import net.ralmero.CommonUtils;

import devices.BleDevice;

import reactive.ContactToggleListener;

import io.reactivex.internal.disposables.DisposableHelper;

import r7.ScanResultListener;

import tc.DisposableObserver;
import tc.ScanSubscription;

import ug.StringSplitter;
import kotlin.text.StringsKt;

import work.trigger.Logger2;

public final class BluetoothScanConsumer implements ContactToggleListener {
    // 0: scan result, 1: scan error, 2: button found, 3: button search error, other: Bluetooth state change
    public final int action;
    /**
     * The service's listener, subscriptions, state and connect are used here, while sessionLogger
     * and bluetoothCallback are static members shared by every instance.
     */
    public final BluetoothServiceV2 service;

    public BluetoothScanConsumer(BluetoothServiceV2 service, int action) {
        this.action = action;
        this.service = service;
    }

    @Override
    public final void accept(Object obj) {
        int action = this.action;
        BluetoothServiceV2 service = this.service;
        // If the argument's type does not match the action, the cast throws ClassCastException out
        // of accept.
        switch (action) {
            case 0: {
                BleScanResult scanResult = (BleScanResult) obj;
                BleDevice device = scanResult.device;
                CommonUtils.log("FOUND DEVICE " + device.getName(false));
                // Building and sending the analytics event has its own try, so a failure there is
                // logged and the SHR check below still runs.
                try {
                    String name = device.getName(false);
                    // Only the first two characters of the name are logged.
                    String masked = "*";
                    // Example: "SHR123" has length 6 and becomes "SH" plus four stars, "SH****". A
                    // one-character name keeps the default "*", and a null or empty name logs
                    // "N/A".
                    if (name != null && name.length() != 0) {
                        if (name.length() >= 2) {
                            masked = StringSplitter.take(2, name) + StringsKt.repeat("*", name.length() - 2);
                        }
                    } else {
                        masked = "N/A";
                    }
                    PlayServicesHelper.logEvent("Un objet Bluetooth a \u00e9t\u00e9 trouv\u00e9 " + masked);
                } catch (Exception e) {
                    Logger2.logException(e);
                }
                String name = device.getName(false);
                // Only names starting with SHR reach the listener; other named devices are only
                // logged. A null listener drops the result.
                if (name != null && true == StringSplitter.startsWith(name, "SHR", false)) {
                    ScanResultListener listener = service.scanResultListener;
                    if (listener != null) {
                        listener.accept(device);
                    }
                }
                return;
            }
            case 1: {
                Throwable throwable = (Throwable) obj;
                try {
                    SessionLogger sessionLogger = BluetoothServiceV2.sessionLogger;
                    if (sessionLogger != null) {
                        sessionLogger.log("\u00c9v\u00e9nement lors du scan Bluetooth...");
                    }
                } catch (Exception e) {
                    Logger2.logException(e);
                }
                Logger2.logError(throwable);
                // The callback is told that the scan failed before the scan subscription is
                // disposed.
                BluetoothCallback callback = BluetoothServiceV2.bluetoothCallback;
                if (callback != null) {
                    callback.onScanFailed();
                }
                ScanSubscription scanSubscription = service.scanSubscription;
                if (scanSubscription != null) {
                    DisposableHelper.dispose(scanSubscription);
                }
                return;
            }
            case 2: {
                BleDevice device = (BleDevice) obj;
                // The scan subscription and the scan observer are both disposed before anything
                // else, so the scan is torn down before the connection starts.
                ScanSubscription scanSubscription = service.scanSubscription;
                if (scanSubscription != null) {
                    DisposableHelper.dispose(scanSubscription);
                }
                DisposableObserver scanObserver = service.scanObserver;
                if (scanObserver != null) {
                    DisposableHelper.dispose(scanObserver);
                }
                // The session log and the callback each have their own try, so a failure in either
                // still lets the state change and the connect run.
                try {
                    SessionLogger sessionLogger = BluetoothServiceV2.sessionLogger;
                    if (sessionLogger != null) {
                        sessionLogger.log("Nouveau bouton trouv\u00e9 lors du scan...");
                    }
                } catch (Exception e) {
                    Logger2.logException(e);
                }
                try {
                    BluetoothCallback callback = BluetoothServiceV2.bluetoothCallback;
                    if (callback != null) {
                        callback.onDeviceFound("Nouveau bouton trouv\u00e9 lors du scan...");
                    }
                } catch (Exception e) {
                    Logger2.logException(e);
                }
                // The state is set to 1 before BluetoothServiceV2.connect receives the platform
                // BluetoothDevice taken from the wrapper.
                service.state = 1;
                BluetoothDevice bluetoothDevice = device.bluetoothDevice;
                BluetoothServiceV2.connect(service, bluetoothDevice);
                return;
            }
            // Like case 1, but this case also disposes the scan observer, and both disposals
            // happen before the error is logged and onScanFailed is called.
            case 3: {
                Throwable throwable = (Throwable) obj;
                try {
                    SessionLogger sessionLogger = BluetoothServiceV2.sessionLogger;
                    if (sessionLogger != null) {
                        sessionLogger.log("\u00c9v\u00e9nement lors du scan Bluetooth...");
                    }
                } catch (Exception e) {
                    Logger2.logException(e);
                }
                ScanSubscription scanSubscription = service.scanSubscription;
                if (scanSubscription != null) {
                    DisposableHelper.dispose(scanSubscription);
                }
                DisposableObserver scanObserver = service.scanObserver;
                if (scanObserver != null) {
                    DisposableHelper.dispose(scanObserver);
                }
                Logger2.logError(throwable);
                BluetoothCallback callback = BluetoothServiceV2.bluetoothCallback;
                if (callback != null) {
                    callback.onScanFailed();
                }
                return;
            }
            // Any action other than 0 to 3 is handled as an adapter state change that carries an
            // Integer.
            default: {
                Integer state = (Integer) obj;
                CommonUtils.log("BLUETOOTH EVENT RECEIVED " + state);
                try {
                    try {
                        SessionLogger sessionLogger = BluetoothServiceV2.sessionLogger;
                        if (sessionLogger != null) {
                            sessionLogger.log("Le bluetooth s'est \u00e9teint...");
                        }
                    } catch (Exception e) {
                        Logger2.logException(e);
                    }
                    // Only the "off" state (10) stops the service.
                    if (state == null || state.intValue() != 10) {
                        return;
                    }
                    // Each shutdown step has its own try, so a failing session end or cleanUp
                    // still lets stopSelf run.
                    try {
                        SessionLogger sessionLogger = BluetoothServiceV2.sessionLogger;
                        if (sessionLogger != null) {
                            sessionLogger.end();
                        }
                    } catch (Exception e) {
                        Logger2.logException(e);
                    }
                    try {
                        service.cleanUp();
                    } catch (Exception e) {
                        Logger2.logException(e);
                    }
                    try {
                        service.stopSelf();
                    } catch (Exception e) {
                        Logger2.logException(e);
                    }
                } catch (Exception e) {
                    Logger2.logException(e);
                }
                return;
            }
        }
    }
}
