package alert;

/**
 * The long-press mode HomeViewModel posts on modeState, mapped from the stored preference value
 * (1 recording, 2 alarm, anything else nothing); the same choices as location.LocationState. Its
 * ordinals are the ones HomeObserver reads: 0 recording, 1 alarm, 2 nothing.
 */
public enum AlertFeature {
    ENREGISTREMENT,
    ALARM,
    NOTHING;

    public static final Companion Companion = new Companion();

    /** The enum's companion object; the mapping above is inlined at its caller. */
    public static final class Companion {
        private Companion() {
        }
    }
}
