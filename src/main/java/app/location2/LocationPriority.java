package app.location2;

/**
 * How often LocationTracker asks for positions. FAST asks continuously (interval 0, as
 * startLocationTracking requests it), LOW every 30 s with updates no closer than its interval (the
 * values LocationTracker's comments work through), NONE stops asking.
 */
public enum LocationPriority {
    NONE(0, 0),
    LOW(30, 60),
    FAST(0, 0);

    public final long intervalSeconds;
    public final long minIntervalSeconds;

    LocationPriority(long intervalSeconds, long minIntervalSeconds) {
        this.intervalSeconds = intervalSeconds;
        this.minIntervalSeconds = minIntervalSeconds;
    }
}
