package app.alarms;

/**
 * One alarm sound offered on the alarm selection screen, and the JSON saved as
 * SHARED_PREF_ALARM_SELECTED: the raw resource's name and id and the shown title.
 */
public final class Alarm {
    public String soundName;
    public Integer resId;
    public String title;

    public Alarm(String soundName, Integer resId, String title) {
        this.soundName = soundName;
        this.resId = resId;
        this.title = title;
    }

    public static void populate(Alarm alarm, int resId, String soundName, String title) {
        alarm.resId = resId;
        alarm.soundName = soundName;
        alarm.title = title;
    }
}
