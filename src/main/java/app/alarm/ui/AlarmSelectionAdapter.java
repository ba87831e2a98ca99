/*
 * Feeds the alarm list of the selection screen into a RecyclerView. onCreateViewHolder inflates a
 * row and stores its radio button and title in an AlarmCustomViewHolder, and onBindViewHolder
 * fills that holder from the alarm at the given position. The checked state is not kept in the
 * adapter. It is read on every bind from the SHARED_PREF_ALARM_SELECTED JSON that
 * AlarmClickListener writes. A tap on a row goes to the ItemCallback together with that row's
 * alarm.
 */
package app.alarm.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import app.alarms.Alarm;
import app.callbacks.ItemCallback;
import checks.Checks;
import app.listeners.ContactClickListener;
import prefs.PreferenceStore;
import app.recycler.ItemHolder;
import app.recycler.RecyclerAdapter;
import app.text.StringSplitter;

import com.domiedigital.geozen.R;
import com.google.gson.Gson;

import java.util.ArrayList;

import work.trigger.Logger2;

public final class AlarmSelectionAdapter extends RecyclerAdapter<ItemHolder> {
    /**
     * Public and replaceable; getItemCount reads it directly, so it must stay non-null.
     */
    public ArrayList<Alarm> alarms;
    public final ItemCallback listener;
    public final PreferenceStore rxSharedPreferences;

    public AlarmSelectionAdapter(ArrayList<Alarm> arrayList, PreferenceStore rxSharedPreferences, ItemCallback itemCallback) {
        Checks.checkParameterNotNull(rxSharedPreferences, "rxSharedPreferences");
        this.alarms = arrayList;
        this.rxSharedPreferences = rxSharedPreferences;
        this.listener = itemCallback;
    }

    @Override
    public final int getItemCount() {
        return this.alarms.size();
    }

    @Override
    public final void onBindViewHolder(ItemHolder itemHolder, int i) {
        // The cast holds because onCreateViewHolder only creates AlarmCustomViewHolder instances.
        AlarmCustomViewHolder alarmCustomViewHolder = (AlarmCustomViewHolder) itemHolder;
        Alarm alarm = this.alarms.get(i);
        RadioButton radioButton = alarmCustomViewHolder.radioButton;
        PreferenceStore preferenceStore = this.rxSharedPreferences;
        ItemCallback itemCallback = this.listener;
        Checks.checkParameterNotNull(alarm, "alarm");
        Checks.checkParameterNotNull(preferenceStore, "rxSharedPreferences");
        Checks.checkParameterNotNull(itemCallback, "listener");
        try {
            TextView textView = alarmCustomViewHolder.titleView;
            if (textView != null) {
                textView.setText(alarm.title);
            }
            alarmCustomViewHolder.itemView.setOnClickListener(new ContactClickListener(itemCallback, 2, alarm));
            if (radioButton != null) {
                // The radio button ignores taps so the row's click listener receives them; its
                // state changes only through setChecked below.
                radioButton.setClickable(false);
            }
            String string = preferenceStore.preferences.getString("SHARED_PREF_ALARM_SELECTED", "");
            if (string == null) {
                string = "";
            }
            // An empty or blank preference means nothing has been chosen yet, so the row shows
            // unchecked.
            if (StringSplitter.isBlank(string)) {
                if (radioButton != null) {
                    radioButton.setChecked(false);
                }
            } else {
                Alarm selectedAlarm = new Gson().fromJson(string, Alarm.class);
                if (radioButton != null) {
                    // Rows match on soundName only: with "police_siren_01" stored, just the row
                    // whose soundName is "police_siren_01" is checked, whatever its title.
                    radioButton.setChecked(Checks.areEqual(selectedAlarm.soundName, alarm.soundName));
                }
            }
        } catch (Exception e) {
            Logger2.log(e);
        }
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_alarm_selection_custom_cell, viewGroup, false);
        AlarmCustomViewHolder alarmCustomViewHolder = new AlarmCustomViewHolder(inflate);
        alarmCustomViewHolder.radioButton = (RadioButton) inflate.findViewById(R.id.rb_custom_alarm);
        alarmCustomViewHolder.titleView = (TextView) inflate.findViewById(R.id.tv_custom_alaram);
        return alarmCustomViewHolder;
    }
}
