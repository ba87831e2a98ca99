package com.norlenor.sherif.library.service;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.library.bluetooth.shared.BleSdkButtonActionEnum;

import app.alert.AlertSender;
import app.alert.ButtonCommand;
import app.alert.ServiceAction;
import app.audio.AppBootstrap;
import app.audio.BluetoothServiceEngineDisplay;
import app.audio.CommandDispatcher;
import app.audio.RecordingInfoListener;
import app.home2.TaggedDispatcher;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import work.trigger.Logger2;

/**
 * Foreground engine of a standard account. Alert requests (home SOS button, button presses) come
 * through {@link #commandReceiver} and are queued on the AppBootstrap, which runs them one after
 * the other (HomeTask variant 5 -> AlertSender). A button press is turned into its action here:
 * single click the information SMS, double click the alert (as the home screen's rows and the
 * alert's DOUBLE_CLICK events name them), long press the alarm or the recording chosen in the
 * long-press popup (SHARED_PREF_LONG_CLICK_ID 2 or 1).
 */
public final class BluetoothServiceEngine extends Service {
    /** An alert is running (its position shared): set and cleared by AlertSender, not by the engine. */
    public static boolean serviceRunning;
    public static boolean debugEnabled;
    public static BluetoothServiceEngine instance;

    private static final PublishSubject<AlertSender> commands = PublishSubject.create();
    public static final Consumer<AlertSender> commandReceiver = commands::onNext;

    public AppBootstrap appBootstrap;
    private Disposable commandDisposable;

    /** The home SOS button of a pro account hands its touch to the pro engine. */
    public static void onSosButtonClicked() {
        CommandDispatcher.dispatchCommand(ButtonCommand.HOME_SOS_BUTTON_TOUCHED);
    }

    /** Runs the action of a button press; does nothing while the engine is not running. */
    public static void onButtonPressed(BleSdkButtonActionEnum action) {
        BluetoothServiceEngine engine = instance;
        if (engine == null) {
            return;
        }
        switch (action) {
            case DOUBLE_CLIC:
                CommandDispatcher.dispatchEvent(new AlertSender(engine, ServiceAction.START_OR_STOP));
                return;
            case SIMPLE_CLIC:
                CommandDispatcher.dispatchEvent(new AlertSender(engine, engine.appBootstrap.rxSharedPreferences));
                return;
            default:
                engine.onLongPress();
        }
    }

    private void onLongPress() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        int longClickId = preferences.getInt("SHARED_PREF_LONG_CLICK_ID", 0);
        try {
            if (longClickId == 2) {
                String json = preferences.getString("SHARED_PREF_ALARM_SELECTED", null);
                if (json != null) {
                    JsonElement soundName = JsonParser.parseString(json).getAsJsonObject().get("soundName");
                    appBootstrap.musicController.startAlarm(soundName != null ? soundName.getAsString() : null);
                }
            } else if (longClickId == 1) {
                appBootstrap.musicController.startRecording(new RecordingInfoListener(1, appBootstrap.musicController));
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startForeground(1, new BluetoothServiceEngineDisplay().build(this));
        appBootstrap = ApplicationMonSherif.instance.appComponent.appBootstrap.get();
        commandDisposable = commands.subscribe(new TaggedDispatcher(5, appBootstrap));
        instance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (commandDisposable != null) {
            commandDisposable.dispose();
        }
        instance = null;
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
