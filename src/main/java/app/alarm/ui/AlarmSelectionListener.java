package app.alarm.ui;

import app.alarms.Alarm;

/** The alarm selection screen, told which alarm the user chose in the list. */
public interface AlarmSelectionListener {
    void selectAlarm(Alarm alarm);
}
