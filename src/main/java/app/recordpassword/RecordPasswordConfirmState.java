package app.recordpassword;

/**
 * What the records-code confirmation screen does next: SUCCESS opens the main screen, EMPTY_PASSWORD
 * shows the empty-field dialog, RESET_DONE follows a code reset, LOGIN_SUCCESS sends to the login.
 */
public enum RecordPasswordConfirmState {
    LOGIN_SUCCESS,
    SUCCESS,
    EMPTY_PASSWORD,
    RESET_DONE
}
