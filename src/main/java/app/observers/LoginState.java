package app.observers;

/** States of the standard login page: the login itself and the lost-password request. */
public enum LoginState {
    LOADING,
    SOME_DATA_IS_EMPTY,
    SOME_DATA_IS_INCORRECT,
    DATA_REJECTED_BY_SERVER,
    SERVER_ERROR,
    SUCCESS,
    EMAIL_LOCAL_INCORRECT_FOR_LOST_PASSWORD,
    EMAIL_SERVER_INCORRECT_FOR_LOST_PASSWORD,
    PASSWORD_SENT_BY_MAIL_FOR_LOST_PASSWORD
}
