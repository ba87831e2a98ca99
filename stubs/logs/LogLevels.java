package logs;

/**
 * Stand-in for the constant RecordingIdGenerator reads before an upload; its value is not used.
 */
public final class LogLevels {
    public static final int LEVEL = 0;

    private LogLevels() {
    }
}
