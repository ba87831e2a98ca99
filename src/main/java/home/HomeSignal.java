package home;

/**
 * The one value HomeViewModel posts on errorState (ActionDispatcher kind 2) once the location
 * settings check passes; it carries no data. The splash's state handler takes it as the
 * location-usable state.
 */
public final class HomeSignal extends app.home.UiState {
    public static final HomeSignal INSTANCE = new HomeSignal();

    private HomeSignal() {
    }
}
