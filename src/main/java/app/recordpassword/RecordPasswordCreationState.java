package app.recordpassword;

/** What the records-code creation screen shows next: the main screen, or the empty-field dialog. */
public enum RecordPasswordCreationState {
    SUCCESS,
    EMPTY_PASSWORD
}
