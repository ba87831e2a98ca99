package home;

/** The one value HomeViewModel posts on errorState (ActionDispatcher kind 2); it carries no data. */
public final class HomeSignal {
    public static final HomeSignal INSTANCE = new HomeSignal();

    private HomeSignal() {
    }
}
