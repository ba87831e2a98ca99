package popup;

/**
 * Where the long-press popup goes once a choice is made: ADD_FRIEND to the alarm selection (the
 * alarm choice), ADD_ALARM back to the main screen (no action or recording).
 */
public enum PopupChoice {
    ADD_FRIEND,
    ADD_ALARM
}
