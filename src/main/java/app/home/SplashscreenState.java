package app.home;

/** Where the splash screen's start-up check stands: the user info is loading, done, or the check passed. */
public enum SplashscreenState {
    SUCCESS,
    LOADING,
    END_LOADING
}
