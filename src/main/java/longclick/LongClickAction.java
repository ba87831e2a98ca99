package longclick;

/**
 * The long-press mode HomeViewModel posts on modeState, mapped from the stored preference value
 * (1 recording, 2 alarm, anything else nothing); the same choices as location.LocationState, under
 * the name the home screen's stream consumer gives them.
 */
public enum LongClickAction {
    NOTHING,
    ENREGISTREMENT,
    ALARM;

    public static final Companion Companion = new Companion();

    /** The enum's companion object; the mapping above is inlined at its caller. */
    public static final class Companion {
        private Companion() {
        }
    }
}
