package app.login;

/**
 * States of the sign-up check. The order is the one the register screen dispatches on
 * (ActionDispatcher kind 3 switches on the ordinal); NONE is never posted.
 */
public enum LoginActionStatus {
    ERROR,
    SOME_DATA_IS_EMPTY,
    EMAIL_ALREADY_USED,
    LOADING,
    SOME_DATA_IS_INCORRECT,
    NONE,
    PASSWORD_TOO_WEAK,
    SUCCESS
}
