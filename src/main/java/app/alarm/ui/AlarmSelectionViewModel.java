/*
 * Holds the alarm selection screen's state: alarmList carries the fixed choice of sounds and
 * selectedAlarm the current pick, each wrapped in a OneShotEvent. loadAlarms builds four alarms
 * from raw sound resources of the app package and posts them as one list. AlarmClickListener later
 * reads selectedAlarm when the user previews or saves. onCleared empties the disposable container
 * when the view model goes away.
 */
package app.alarm.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.alarms.Alarm;
import checks.Checks;
import app.event.OneShotEvent;
import prefs.PreferenceStore;
import app.verify.PlayServicesHelper;

import com.domiedigital.geozen.R;
import com.norlenor.sherif.ui.alarmselection.AlarmSelectionActivity;

import java.util.ArrayList;

import work.trigger.Logger2;

public final class AlarmSelectionViewModel extends ViewModel {
    /**
     * Receives a OneShotEvent wrapping an ArrayList of Alarm; the field is declared raw, so
     * readers cast.
     */
    public final MutableLiveData alarmList;
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final PreferenceStore preferences;
    /**
     * Read as a OneShotEvent whose content is the chosen Alarm; readers treat a null value or null
     * content as no selection.
     */
    public final MutableLiveData selectedAlarm;

    public AlarmSelectionViewModel(PreferenceStore rxSharedPreferences) {
        Checks.checkParameterNotNull(rxSharedPreferences, "rxSharedPreferences");
        this.preferences = rxSharedPreferences;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.alarmList = new MutableLiveData();
        this.selectedAlarm = new MutableLiveData();
    }

    public final void loadAlarms(AlarmSelectionActivity alarmSelectionActivity) {
        try {
            ArrayList arrayList = new ArrayList();
            Alarm alarm = new Alarm(null, null, null);
            // getIdentifier returns 0 when no raw resource of that name is packaged, and that 0 is
            // passed on without a check.
            int identifier = alarmSelectionActivity.getResources().getIdentifier("alarm_sound", "raw", alarmSelectionActivity.getPackageName());
            String string = alarmSelectionActivity.getString(R.string.dialog_feature_alarm);
            // The title is the localised dialog_feature_alarm string plus a space and a position
            // number, from "<text> 1" for alarm_sound through "<text> 4" for sirene_police_fr; the
            // same name string goes to both getIdentifier and populate.
            Alarm.populate(alarm, identifier, "alarm_sound", "" + string + " 1");
            arrayList.add(alarm);
            Alarm alarm2 = new Alarm(null, null, null);
            int identifier2 = alarmSelectionActivity.getResources().getIdentifier("british", "raw", alarmSelectionActivity.getPackageName());
            String string2 = alarmSelectionActivity.getString(R.string.dialog_feature_alarm);
            Alarm.populate(alarm2, identifier2, "british", "" + string2 + " 2");
            arrayList.add(alarm2);
            Alarm alarm3 = new Alarm(null, null, null);
            int identifier3 = alarmSelectionActivity.getResources().getIdentifier("police_siren_01", "raw", alarmSelectionActivity.getPackageName());
            String string3 = alarmSelectionActivity.getString(R.string.dialog_feature_alarm);
            Alarm.populate(alarm3, identifier3, "police_siren_01", "" + string3 + " 3");
            arrayList.add(alarm3);
            Alarm alarm4 = new Alarm(null, null, null);
            int identifier4 = alarmSelectionActivity.getResources().getIdentifier("sirene_police_fr", "raw", alarmSelectionActivity.getPackageName());
            String string4 = alarmSelectionActivity.getString(R.string.dialog_feature_alarm);
            Alarm.populate(alarm4, identifier4, "sirene_police_fr", "" + string4 + " 4");
            arrayList.add(alarm4);
            // postValue may be called off the main thread; observers get the list on the main
            // thread, and of several quick posts only the last is sure to arrive.
            this.alarmList.postValue(new OneShotEvent(arrayList));
        } catch (Exception e) {
            Logger2.log(e);
        }
    }

    @Override
    public final void onCleared() {
        try {
            // clear disposes every held subscription but leaves the container usable.
            this.disposables.clear();
        } catch (Exception e) {
            try {
                Logger2.log(e);
            } catch (Exception e2) {
                Logger2.log(e2);
            }
        }
    }
}
