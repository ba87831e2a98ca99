package app.profile;

/**
 * What the profile screen reports after an edit or a sign-out. StateObserver picks its dialog by
 * ordinal: success, empty field, restart from the splash, server error, loading.
 */
public enum ProfileState {
    UPDATE_DONE,
    INCORRECT_INFORMATIONS,
    DISCONNECTION_DONE,
    ERROR,
    LOADING
}
