package app.alert;

/** The flow an AlertSender runs: the alert (SMS, alert on the server, tracking) or the information SMS. */
public enum SendType {
    CALL,
    SMS
}
