package app.contactcreation;

/** The outcome of creating a recipient by hand: saved, or refused for want of a valid number. */
public enum ContactCreationState {
    SUCCESS,
    EMPTY_PHONE
}
