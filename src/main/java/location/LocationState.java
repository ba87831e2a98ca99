package location;

/**
 * The long-press action chosen in the long-press popup (PopupClicLong.setSelectedItem), in the
 * order of the popup's buttons and of SHARED_PREF_LONG_CLICK_ID: nothing, audio recording, alarm.
 */
public enum LocationState {
    NOTHING,
    ENREGISTREMENT,
    ALARM
}
