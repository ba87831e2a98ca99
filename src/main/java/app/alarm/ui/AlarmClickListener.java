/*
 * Handles the two buttons of the alarm selection screen, with one instance per button told apart
 * by the action number it was built with. On each click it walks every listener registered on the
 * owning presenter. Action 0 starts playback of the currently selected alarm sound and shows a
 * stop dialog. Any other action saves the selection as JSON in shared preferences and returns to
 * MainActivity. Both paths read the selection from the activity's view model, so the view model,
 * audio controller, dialog manager and preference store must be set before a click; an unset one
 * raises an exception that is caught and logged for that listener.
 */
package app.alarm.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;

import app.alarms.Alarm;
import app.audio2.AlarmAudioController;
import checks.Checks;
import app.dialogs.AlarmTestStopDialog;
import app.event.OneShotEvent;
import app.message.MessageType;
import app.message.ToastManager;
import prefs.PreferenceStore;
import app.base.BasePresenter;
import app.ui.StateHolder;

import com.domiedigital.geozen.R;
import com.google.gson.Gson;
import com.norlenor.sherif.ui.alarmselection.AlarmSelectionActivity;
import com.norlenor.sherif.ui.main.MainActivity;

import io.sentry.internal.debugmeta.c;

import java.util.Set;

import work.trigger.Logger2;

public final class AlarmClickListener implements View.OnClickListener {
    /**
     * Set by AlarmSelectionView to 0 for the sound preview row and 1 for the send button; any
     * value other than 0 behaves like 1.
     */
    public final int action;
    /**
     * Presenter whose listener set is walked on each click; every entry in that set is cast to
     * AlarmSelectionActivity before use.
     */
    public final AlarmSelectionView owner;

    public AlarmClickListener(AlarmSelectionView alarmSelectionView, int i) {
        this.action = i;
        this.owner = alarmSelectionView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        BasePresenter presenter = this.owner;
        // 0 plays the selected sound; any other action stores the selection and returns to the main screen
        switch (i) {
            case 0:
                for (AlarmSelectionListener selectionListener : (Set<AlarmSelectionListener>) presenter.getListeners()) {
                    AlarmSelectionActivity alarmSelectionActivity = (AlarmSelectionActivity) selectionListener;
                    alarmSelectionActivity.getClass();
                    try {
                        AlarmSelectionViewModel viewModel = alarmSelectionActivity.alarmSelectionActivityViewModel;
                        if (viewModel == null) {
                            // If throwUninitialized returns, throw null still raises a
                            // NullPointerException, so control never reaches a use of the null
                            // field; either way the catch below logs it and only this listener is
                            // skipped.
                            Checks.throwUninitialized("alarmSelectionActivityViewModel");
                            throw null;
                        }
                        OneShotEvent event = (OneShotEvent) viewModel.selectedAlarm.getValue();
                        Alarm alarm = event != null ? (Alarm) event.content : null;
                        AlarmAudioController audioController = alarmSelectionActivity.musicController;
                        if (audioController == null) {
                            Checks.throwUninitialized("musicController");
                            throw null;
                        }
                        // With no selection, alarm is null and startAlarm is called with a null
                        // sound name rather than skipped.
                        audioController.startAlarm(alarm != null ? alarm.soundName : null);
                        c dialogManager = alarmSelectionActivity.dialogManager;
                        if (dialogManager == null) {
                            Checks.throwUninitialized("dialogManager");
                            throw null;
                        }
                        // The activity is passed into the callback that the stop dialog receives
                        // for its dismissal.
                        androidx.activity.d_2 onDismiss = new androidx.activity.d_2(20, alarmSelectionActivity);
                        AlarmTestStopDialog alarmTestStopDialog = new AlarmTestStopDialog();
                        alarmTestStopDialog.setDismissCallback(onDismiss);
                        dialogManager.v(alarmTestStopDialog, "");
                    } catch (Exception e) {
                        // A failure while logging is caught and logged once more instead of
                        // leaving the loop at that point.
                        try {
                            Logger2.log(e);
                        } catch (Exception e2) {
                            Logger2.log(e2);
                        }
                    }
                }
                return;
            default:
                for (AlarmSelectionListener selectionListener : (Set<AlarmSelectionListener>) presenter.getListeners()) {
                    AlarmSelectionActivity alarmSelectionActivity2 = (AlarmSelectionActivity) selectionListener;
                    alarmSelectionActivity2.getClass();
                    try {
                        AlarmSelectionViewModel viewModel2 = alarmSelectionActivity2.alarmSelectionActivityViewModel;
                        if (viewModel2 == null) {
                            Checks.throwUninitialized("alarmSelectionActivityViewModel");
                            throw null;
                        }
                        OneShotEvent event2 = (OneShotEvent) viewModel2.selectedAlarm.getValue();
                        // Without a selection nothing is saved: the user only gets an error toast
                        // built from R.string.selection_alarm, and the screen stays open.
                        if ((event2 != null ? (Alarm) event2.content : null) == null) {
                            String string = alarmSelectionActivity2.getString(R.string.selection_alarm);
                            Checks.checkExpressionNotNull(string, "getString(...)");
                            try {
                                // The toast has its own try, so a display failure is logged
                                // without reaching the outer catch.
                                ToastManager.getInstance().show(string, alarmSelectionActivity2, MessageType.ERROR);
                            } catch (Exception e3) {
                                Logger2.log(e3);
                            }
                        } else {
                            PreferenceStore preferenceStore = alarmSelectionActivity2.rxSharedPreferences;
                            if (preferenceStore == null) {
                                Checks.throwUninitialized("rxSharedPreferences");
                                throw null;
                            }
                            SharedPreferences sharedPreferences = preferenceStore.preferences;
                            Gson gson = new Gson();
                            Resources resources = alarmSelectionActivity2.getResources();
                            AlarmSelectionViewModel viewModel3 = alarmSelectionActivity2.alarmSelectionActivityViewModel;
                            if (viewModel3 == null) {
                                Checks.throwUninitialized("alarmSelectionActivityViewModel");
                                throw null;
                            }
                            // The selection is read again from the view model for each value it
                            // needs, each time behind the same initialisation check.
                            OneShotEvent event3 = (OneShotEvent) viewModel3.selectedAlarm.getValue();
                            Alarm alarm2 = event3 != null ? (Alarm) event3.content : null;
                            // Looks up a raw resource in this package with the same name as the
                            // sound; Android returns 0 when none exists, so "british" resolves to
                            // a real id only if res/raw/british is packaged.
                            int identifier = resources.getIdentifier(alarm2 != null ? alarm2.soundName : null, "raw", alarmSelectionActivity2.getPackageName());
                            AlarmSelectionViewModel viewModel4 = alarmSelectionActivity2.alarmSelectionActivityViewModel;
                            if (viewModel4 == null) {
                                Checks.throwUninitialized("alarmSelectionActivityViewModel");
                                throw null;
                            }
                            OneShotEvent event4 = (OneShotEvent) viewModel4.selectedAlarm.getValue();
                            Alarm alarm3 = event4 != null ? (Alarm) event4.content : null;
                            // A fresh Alarm is serialised from the sound name, the id just
                            // resolved and a fixed label, instead of the view model's object as it
                            // stands.
                            String json = gson.toJson(new Alarm(alarm3 != null ? alarm3.soundName : null, Integer.valueOf(identifier), "Alarme 1"));
                            Checks.checkExpressionNotNull(json, "toJson(...)");
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            Checks.checkNotNull(edit);
                            // AlarmSelectionAdapter reads this same key on every bind to tick the
                            // row with the matching sound name; apply writes asynchronously, so
                            // this call does not wait for disk.
                            edit.putString("SHARED_PREF_ALARM_SELECTED", json);
                            edit.apply();
                            PreferenceStore preferenceStore2 = alarmSelectionActivity2.rxSharedPreferences;
                            if (preferenceStore2 == null) {
                                Checks.throwUninitialized("rxSharedPreferences");
                                throw null;
                            }
                            StateHolder longClickPreference = preferenceStore2.getIntegerPreference("SHARED_PREF_LONG_CLICK_ID");
                            longClickPreference.set(2);
                            // finish runs before startActivity; the new intent still starts
                            // because finish only schedules this activity's removal.
                            alarmSelectionActivity2.finish();
                            Intent intent = new Intent(alarmSelectionActivity2, MainActivity.class);
                            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP and 268435456 is
                            // FLAG_ACTIVITY_NEW_TASK, so activities above an existing MainActivity
                            // in its task are cleared instead of a copy being stacked on top.
                            intent.addFlags(67108864);
                            intent.addFlags(268435456);
                            alarmSelectionActivity2.startActivity(intent);
                        }
                    } catch (Exception e4) {
                        // Any failure on this path, including an unset field, is logged and the
                        // loop moves on to the next listener; if it happens after the preference
                        // write, the selection stays saved.
                        Logger2.log(e4);
                    }
                }
                return;
        }
    }
}
