/*
 * Holds the app-wide services needed at startup and launches the first background coroutine.
 * AppBootstrapFactory builds it from eleven dependencies, each null-checked in the constructor,
 * and nine of them are kept as public fields. start() launches a HomeTask on an IO-dispatcher
 * scope created for this instance, handing it this object. The pending list, running flag and
 * disposable container are the only mutable state on the class.
 */
package app.audio;

import android.app.Application;

import app.audio2.AlarmAudioController;
import app.auth.AccountManager;
import app.contacts4.ContactRepository;
import app.events.EventCacheRepository;
import app.home.HomeTask;
import app.records.RecordRepository;
import app.recordsync.RecordSyncManager;
import app.sms.SmsService;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import work.trigger.Logger2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AppBootstrap {
    public final AlarmAudioController musicController;
    public final Application application;
    public final SmsService httpNexmoGateway;
    public final ContactRepository roomContactRepository;
    public final EventCacheRepository roomEventRepository;
    public final RecordRepository roomRecordRepository;
    public final RecordSyncManager recordSync;
    public final prefs.PreferenceStore rxSharedPreferences;
    public final AccountManager userRepository;
    public final kotlinx.coroutines.CoroutineScope scope;
    public ArrayList pending = new ArrayList();
    /**
     * Only this class's start() writes it here, setting it false when launching fails.
     */
    public boolean running;
    /**
     * A container for Rx subscriptions, created empty with the object.
     */
    public final io.reactivex.disposables.CompositeDisposable lock = new io.reactivex.disposables.CompositeDisposable();

    public AppBootstrap(ContactRepository roomContactRepository, EventCacheRepository roomEventRepository,
                        SmsService httpNexmoGateway, AccountManager userRepository, Application application,
                        relay.LocationRelay publishLocationRelay, BluetoothServiceEngineDisplay bluetoothServiceEngineDisplay,
                        RecordSyncManager recordSync, RecordRepository roomRecordRepository,
                        prefs.PreferenceStore rxSharedPreferences, AlarmAudioController musicController) {
        // Every argument is checked before any field is assigned, so a null argument makes
        // construction throw with that parameter's name and leaves no half-built instance.
        Intrinsics.checkNotNullParameter(roomContactRepository, "roomContactRepository");
        Intrinsics.checkNotNullParameter(roomEventRepository, "roomEventRepository");
        Intrinsics.checkNotNullParameter(httpNexmoGateway, "httpNexmoGateway");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(publishLocationRelay, "publishLocationRelay");
        Intrinsics.checkNotNullParameter(bluetoothServiceEngineDisplay, "bluetoothServiceEngineDisplay");
        Intrinsics.checkNotNullParameter(recordSync, "recordSync");
        Intrinsics.checkNotNullParameter(roomRecordRepository, "roomRecordRepository");
        Intrinsics.checkNotNullParameter(rxSharedPreferences, "rxSharedPreferences");
        Intrinsics.checkNotNullParameter(musicController, "musicController");
        this.roomContactRepository = roomContactRepository;
        this.roomEventRepository = roomEventRepository;
        this.httpNexmoGateway = httpNexmoGateway;
        this.userRepository = userRepository;
        this.application = application;
        this.recordSync = recordSync;
        this.roomRecordRepository = roomRecordRepository;
        this.rxSharedPreferences = rxSharedPreferences;
        this.musicController = musicController;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // CoroutineScope() adds a Job to the IO dispatcher context, so coroutines launched from
        // start() share one parent and run off the main thread.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO());
    }

    /**
     * Synchronized, so concurrent callers launch one at a time, but there is no guard against
     * repeats: calling start() twice launches two HomeTask coroutines.
     */
    public final synchronized void start() {
        try {
            // EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT schedules the
            // task at once; the null and 5 go to HomeTask as given.
            BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeTask(this, null, 5));
        } catch (Exception e) {
            // Only an exception thrown while scheduling reaches this catch; failures inside the
            // running task are not seen here.
            Logger2.logError(e);
            this.running = false;
        }
    }
}
