package app.recordpassword;

/**
 * What the records-code confirmation screen does next: SUCCESS opens the main screen, EMPTY_PASSWORD
 * shows the empty-field dialog, LOGIN_SUCCESS (posted once the code reset has signed the user out)
 * sends to the login screen.
 */
public enum RecordPasswordConfirmState {
    LOGIN_SUCCESS,
    SUCCESS,
    EMPTY_PASSWORD
}
