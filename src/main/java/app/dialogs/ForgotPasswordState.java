package app.dialogs;

/** What ForgotPasswordDialog tells: no e-mail typed, e-mail unknown to the server, or mail sent. */
public enum ForgotPasswordState {
    NO_MAIL,
    NO_MAIL_SERVER_SIDE,
    SUCCESS
}
