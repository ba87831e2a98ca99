package trackers;

/**
 * Stand-in for WorkManager's constraint-tracker log tag.
 */
public final class Hints {
    public static final String tag = "NetworkStateTracker";

    private Hints() {
    }
}
