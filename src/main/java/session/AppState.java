package session;

/** Whether the app is in front of the user or in the background (process lifecycle). */
public enum AppState {
    FOREGROUND,
    BACKGROUND
}
