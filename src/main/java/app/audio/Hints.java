package app.audio;

/**
 * Outcome of AlertSender.sendAlert, read by the command queue (HomeTask variant 5).
 */
public enum Hints {
    SUCCESS,
    ALREADY_RUNNING,
    NO_CONTACT_SELECTED,
    UNKNOWN_ERROR
}
