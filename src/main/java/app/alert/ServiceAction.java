package app.alert;

/** What an alert request asks of the standard engine: one action starts an alert or stops the running one. */
public enum ServiceAction {
    START_OR_STOP
}
