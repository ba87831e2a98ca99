package app.auth;

/** What an AccountManager call ended with. */
public enum AuthResult {
    SUCCESS,
    NETWORK_ERROR,
    API_ERROR,
    UNKNOWN_ERROR,
    NOT_IMPLEMENTED,
    EMAIL_ALREADY_USED,
    EMAIL_NOT_ALREADY_USED,
    NEED_TO_DISCONNECT
}
