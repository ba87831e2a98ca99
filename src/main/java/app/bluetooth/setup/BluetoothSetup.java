/*
 * Runs the Bluetooth connection setup in three stages. checkPermissions checks the runtime
 * permissions for the API level and requests any missing ones through Dexter. onPermissionsGranted
 * waits for the adapter to be on. startBluetoothService hands the callback to BluetoothServiceV2
 * and starts the service in the foreground when needed. Dexter's answer comes back through
 * PermissionsListener, and the Bluetooth wait is an Rx chain held in the static disposable, which
 * ErrorConsumer also disposes. Each stage catches and logs its own exceptions instead of throwing
 * them to the caller.
 */
package app.bluetooth.setup;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Build;

import app.bluetooth.ScanFilter;
import app.bridge.EmojiLoadResult;
import app.bridge.TaggedPayload;
import util.DeviceKt;
import io.reactivex.Observable;
import app.verify.PlayServicesHelper;

import callbacks.BluetoothCallback;

import com.karumi.dexter.Dexter;
import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2;

import androidx.core.content.ContextCompat;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

import disposal.RxDisposer;

import helpers.RxHelper;

import debug.DebugLog;

import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.functions.Consumer;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;


import work.trigger.Logger2;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class BluetoothSetup {
    /**
     * Subscription of the current Bluetooth wait; each new wait replaces it, and ErrorConsumer
     * disposes it.
     */
    public static Disposable disposable;
    public static final RxHelper rxHelper = new RxHelper();
    public final Application application;
    public final EmojiLoadResult serviceSettings;

    public BluetoothSetup(Application application, EmojiLoadResult serviceSettings) {
        this.application = application;
        this.serviceSettings = serviceSettings;
    }

    /**
     * Any exception, including one from the ScanFilter check, is logged and reported as not ready.
     */
    public static boolean isBluetoothReady() {
        try {
            ScanFilter lock = BluetoothServiceV2.lock;
            return ScanFilter.isBluetoothActive();
        } catch (Exception e) {
            Logger2.logException(e);
            return false;
        }
    }

    /**
     * If any permission for this level is missing, the whole list goes to Dexter and the method
     * returns, and the flow resumes in PermissionsListener. With every permission granted, it
     * calls onPermissionsGranted directly on the caller's thread.
     */
    public final void checkPermissions(BluetoothCallback bleSdkInterfaceForConnection) {
        Application app = this.application;
        try {
            String[] permissions;
            int sdkInt = Build.VERSION.SDK_INT;
            // Level 31 and up checks the split scan, advertise and connect permissions. Levels 28
            // to 30 check BLUETOOTH and BLUETOOTH_ADMIN plus FOREGROUND_SERVICE. Below 28, only
            // location and that legacy pair are checked. For example, level 29 checks five
            // permissions.
            if (sdkInt >= 31) {
                permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION", "android.permission.BLUETOOTH_SCAN",
                        "android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_CONNECT",
                        "android.permission.FOREGROUND_SERVICE"};
            } else if (sdkInt >= 28) {
                permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION", "android.permission.BLUETOOTH",
                        "android.permission.BLUETOOTH_ADMIN", "android.permission.FOREGROUND_SERVICE"};
            } else {
                permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION", "android.permission.BLUETOOTH",
                        "android.permission.BLUETOOTH_ADMIN"};
            }
            String[] requested = Arrays.copyOf(permissions, permissions.length);
            // 0 means the permission is granted
            boolean allGranted = true;
            // Stops at the first missing permission, since one is enough to request the full set.
            for (String permission : requested) {
                if (ContextCompat.checkSelfPermission(app, permission) != 0) {
                    allGranted = false;
                    break;
                }
            }
            if (!allGranted) {
                try {
                    ApplicationMonSherif a = ApplicationMonSherif.instance;
                    PlayServicesHelper.logEvent("L'utilisateur n'a pas accepté toutes les permissions nécessaires");
                } catch (Exception e) {
                    Logger2.logException(e);
                }
                // Entries that are already granted are requested again as well. The return below
                // keeps onPermissionsGranted from running before Dexter reports.
                Dexter.withContext(app).withPermissions(Arrays.copyOf(permissions, permissions.length))
                        .withListener(new PermissionsListener(bleSdkInterfaceForConnection, this)).onSameThread().check();
                return;
            }
            onPermissionsGranted(bleSdkInterfaceForConnection);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * Does nothing while location is off. If a service instance exists and Bluetooth is active, it
     * reports onConnected and stops. An instance that is not yet active is asked to connect, and
     * the method then goes on to store the pending callback and to start the service unless it is
     * already running.
     */
    public final void startBluetoothService(BluetoothCallback callback) {
        Application app = this.application;
        try {
            ApplicationMonSherif a = ApplicationMonSherif.instance;
            PlayServicesHelper.logEvent("L'utilisateur a activé le Bluetooth");
        } catch (Exception e) {
            Logger2.logException(e);
        }
        try {
            if (!DeviceKt.isLocationEnabled(app)) {
                return;
            }
            DebugLog.checkReceiver("WILL START BLUETOOTH SERVICE INSPECTION");
            ScanFilter lock = BluetoothServiceV2.lock;
            if (BluetoothServiceV2.instance != null) {
                if (ScanFilter.isBluetoothActive()) {
                    callback.onConnected();
                    return;
                }
                BluetoothServiceV2 instance = BluetoothServiceV2.instance;
                if (instance != null) {
                    instance.startConnection(callback);
                }
            }
            // Static slot on the service class; each call overwrites it, so it holds only the
            // latest callback.
            BluetoothServiceV2.pendingConnection = new ErrorConsumer(callback);
            EmojiLoadResult serviceSettings = this.serviceSettings;
            try {
                if (BluetoothServiceV2.isRunning) {
                    DebugLog.checkReceiver("Bluetooth service v2 already running");
                    return;
                }
                // Settings are set just before the start intent; when the service is already
                // running, the field is left as it was.
                BluetoothServiceV2.serviceSettings = serviceSettings;
                app.startForegroundService(new Intent(app, (Class<?>) BluetoothServiceV2.class));
            } catch (Exception e2) {
                Logger2.logException(e2);
            }
        } catch (Exception e3) {
            Logger2.logException(e3);
        }
    }

    /**
     * Reached from checkPermissions or PermissionsListener once everything is granted. With the
     * adapter on, it goes straight to startBluetoothService. Otherwise it builds a chain that
     * enables Bluetooth on subscribe and passes each delayed value from rxHelper to TaggedPayload,
     * with errors going to ErrorConsumer.
     */
    public final void onPermissionsGranted(BluetoothCallback callback) {
        try {
            try {
                ApplicationMonSherif a = ApplicationMonSherif.instance;
                PlayServicesHelper.logEvent("L'utilisateur a accepté toutes les permissions nécessaires");
            } catch (Exception e) {
                Logger2.logException(e);
            }
            // A null default adapter makes this line throw; the outer catch logs it and no
            // callback method is called.
            if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                try {
                    PlayServicesHelper.logEvent("L'utilisateur n'a pas activé le Bluetooth");
                } catch (Exception e2) {
                    Logger2.logException(e2);
                }
                // Cancels any earlier wait so that it does not run alongside this one.
                RxDisposer.dispose(disposable);
                DebugLog.checkReceiver("WILL LISTEN FOR BLUETOOTH");
                Observable<Integer> source = BluetoothSetup.rxHelper;
                Scheduler io = Schedulers.io();
                // Subscription and delivery use the io scheduler; the delay then hands emissions
                // to the computation scheduler.
                Observable<Integer> scheduled = source.subscribeOn(io).observeOn(io);
                TimeUnit unit = TimeUnit.SECONDS;
                Scheduler computation = Schedulers.computation();
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(computation, "scheduler is null");
                Observable<Integer> delayed = scheduled.delay(1, unit, computation); // 1 s: the amount is lost in the decompiled line
                BluetoothEnabler onSubscribe = BluetoothEnabler.instance;
                Action onComplete = Functions.EMPTY_ACTION;
                // BluetoothEnabler is the onSubscribe hook, so Bluetooth is switched on when the
                // chain is subscribed rather than when a value arrives.
                ObservableDoOnLifecycle<Integer> withEnabler = new ObservableDoOnLifecycle<>(delayed, onSubscribe, onComplete);
                // Outer wrapper, whose dispose hook logs that the wait was disposed.
                StopListeningTask onDispose = new StopListeningTask(0);
                Consumer emptyConsumer = Functions.emptyConsumer();
                // Kept static so the next call and ErrorConsumer can cancel it.
                disposable = new ObservableDoOnLifecycle<Integer>(withEnabler, emptyConsumer, onDispose)
                        .subscribe(new TaggedPayload(this, callback, 7, false), new ErrorConsumer(callback));
                return;
            }
            startBluetoothService(callback);
        } catch (Exception e3) {
            Logger2.logException(e3);
        }
    }
}
