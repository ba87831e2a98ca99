package prologin;

/**
 * The pro login and pro lost-password outcomes, in the order ProLoginActivity's observer
 * (ActionDispatcher, default kind) switches on: 0 server error, 1 rejected, 2 loading, 3 empty,
 * 4 incorrect, 5-7 lost-password mail results, 8 signed in.
 */
public enum ProLoginState {
    ERROR,
    DATA_REJECTED_BY_SERVER,
    LOADING,
    SOME_DATA_IS_EMPTY,
    SOME_DATA_IS_INCORRECT,
    EMAIL_LOCAL_INCORRECT_FOR_LOST_PASSWORD,
    EMAIL_SERVER_INCORRECT_FOR_LOST_PASSWORD,
    PASSWORD_SENT_BY_MAIL_FOR_LOST_PASSWORD,
    SUCCESS
}
