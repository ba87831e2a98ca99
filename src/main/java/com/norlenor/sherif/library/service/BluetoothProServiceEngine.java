/*
 * Keeps one foreground pro service whose state is shared through static flags and public fields.
 * commands is a PublishSubject fed through commandRelay; onCreate subscribes TaggedDispatcher kind
 * 4 to it, and a PublishSubject keeps nothing, so commands sent while no engine exists are
 * dropped. onCreate also takes the preferences, event reporter and audio controller from the
 * application component, which handleEvent and stopAlert rely on; onDestroy disposes the
 * subscription and cancels the IO scope.
 */
package com.norlenor.sherif.library.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.IBinder;

import com.norlenor.sherif.ApplicationMonSherif;

import analytics.ProHttpEventReporter;
import app.alert.ButtonCommand;
import app.audio.AudioFocusController;
import app.audio.BluetoothServiceEngineDisplay;
import app.audio.RecordingInfoListener;
import app.audio2.AlarmAudioController;
import app.home2.TaggedDispatcher;
import app.network.AlarmEventType;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.sentry.b2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import model.AlarmSettings;
import model.TwilioRecordSettings;
import prefs.PreferenceStore;
import work.trigger.Logger2;

/**
 * Foreground engine of a pro account. Commands (button presses, home SOS) come through
 * {@link #commandRelay}; TaggedDispatcher kind 4 checks them against the organisational-unit click
 * settings and marks the alert active, then {@link #handleEvent} runs the alert: the event posted
 * with the device uuid and position (ProHttpEventReporter), the device ringing and the recording
 * as the click's postAlarm settings say.
 */
public final class BluetoothProServiceEngine extends Service {
    public static boolean isRunning;
    public static boolean enabled;

    /**
     * Static, so it outlives each engine; every new engine subscribes again to the same subject.
     */
    private static final PublishSubject<ButtonCommand> commands = PublishSubject.create();
    /**
     * The method reference keeps the subject private while letting any caller push commands.
     */
    public static final Consumer<ButtonCommand> commandRelay = commands::onNext;

    public final java.util.concurrent.Semaphore commandSemaphore = new java.util.concurrent.Semaphore(1);
    public boolean isAlertActive;
    public ButtonCommand triggerCommand;
    public boolean cancelRequested;
    public Object currentAlert;
    public Object currentAlertResult;
    public boolean firstStepDone;
    public boolean secondStepDone;
    public CoroutineScope serviceScope;
    public AudioFocusController callAudioManager;
    public PreferenceStore preferences;
    private ProHttpEventReporter eventReporter;
    public AlarmAudioController audioController;
    private Disposable commandDisposable;

    public final PreferenceStore getPreferences() {
        return preferences;
    }

    public final AlarmAudioController getAudioController() {
        return audioController;
    }

    /** Ends the running alert: the alarm stops, the recording ends, the alert flag is cleared. */
    public static void stopAlert(BluetoothProServiceEngine engine) {
        // The flags are cleared before the audio is released, so the alert reads as ended even if
        // releasing the player or recorder fails.
        engine.isAlertActive = false;
        engine.triggerCommand = null;
        // The stored preference is written as well as the field, so the two agree.
        engine.preferences.get("SHARED_PREF_IS_ALERT_ACTIVE").set(Boolean.FALSE);
        engine.audioController.releasePlayer();
        MediaRecorder recorder = engine.audioController.recorder;
        if (recorder != null) {
            // MediaRecorder.stop throws when no valid data was recorded, for example right after
            // start, so the error is logged and release still runs.
            try {
                recorder.stop();
            } catch (Exception e) {
                Logger2.logError(e);
            }
            recorder.release();
            // Clearing the field keeps the next stopAlert from stopping a released recorder.
            engine.audioController.recorder = null;
        }
    }

    /** The alert of one command, with the settings of the click that triggered it. */
    public final void handleEvent(ButtonCommand command) {
        // DOUBLE_CLICK reads T() and LONG_CLICK reads U(); every other command falls to V(). Each
        // gives both the generated event and the postAlarm settings.
        b2 state = b2.j_3;
        AlarmEventType eventType;
        AlarmSettings postAlarm;
        if (command == ButtonCommand.DOUBLE_CLICK) {
            eventType = state.T().getGeneratedEvent();
            postAlarm = state.T().getPostAlarm();
        } else if (command == ButtonCommand.LONG_CLICK) {
            eventType = state.U().getGeneratedEvent();
            postAlarm = state.U().getPostAlarm();
        } else {
            eventType = state.V().getGeneratedEvent();
            postAlarm = state.V().getPostAlarm();
        }
        // The event is sent on serviceScope first, whatever the alarm settings say; the ringing
        // and recording follow only as postAlarm allows.
        eventReporter.sendEvent(serviceScope, eventType);
        if (postAlarm.getRingDevice()) {
            audioController.startAlarm("alarm_sound");
        }
        TwilioRecordSettings record = postAlarm.getTwilioRecordSettings();
        // Only these two record settings start a recording, with RecordingInfoListener kind 0
        // built on this engine.
        if (record == TwilioRecordSettings.RECORD_WITHOUT_TWILIO || record == TwilioRecordSettings.TWILIO_WITH_RECORD) {
            audioController.startRecording(new RecordingInfoListener(0, this));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // startForeground comes first, before the component lookups below.
        startForeground(2, new BluetoothServiceEngineDisplay().build(this));
        // The component is read from the application's static instance, so the application must
        // already be created when this service starts.
        app.injection.AppComponent component = ApplicationMonSherif.instance.appComponent;
        preferences = component.preferences.get();
        eventReporter = component.proHttpEventReporter.get();
        audioController = component.alarmAudioController.get();
        callAudioManager = new AudioFocusController(this);
        // This scope has a plain Job rather than a SupervisorJob, so one failing child cancels the
        // whole scope and no later work launched in it runs.
        serviceScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        // Subscribed after the fields above are set, so they are in place before any command is
        // dispatched.
        commandDisposable = commands.subscribe(new TaggedDispatcher(4, this));
        isRunning = true;
        enabled = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Asks to be restarted after the process is killed; the intent is not read.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Disposing detaches this engine from the static subject, so an ended engine gets no more
        // commands.
        if (commandDisposable != null) {
            commandDisposable.dispose();
        }
        // Cancelling ends this scope for good; a new engine builds its own in onCreate.
        CoroutineScopeKt.cancel(serviceScope, null);
        isRunning = false;
        enabled = false;
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
