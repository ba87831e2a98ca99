package passwordreset;

/**
 * Where the pro password reset stands (StateObserver kind 5): ERROR asks for the password again,
 * SUCCESS shows the update in progress, UNABLE_TO_UPDATING_PASSWORD reports the failed update,
 * GO_BACK returns to the pro login, INCORRECT_PASSWORD asks again after a refused password.
 */
public enum ResetPasswordError {
    ERROR,
    SUCCESS,
    UNABLE_TO_UPDATING_PASSWORD,
    GO_BACK,
    INCORRECT_PASSWORD
}
