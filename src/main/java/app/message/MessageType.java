package app.message;

/** Kind of an in-app message or logged event; the Event table stores it by name. */
public enum MessageType {
    SUCCESS,
    INFO,
    WARNING,
    ERROR,
    ERROR_TO_HIDE
}
