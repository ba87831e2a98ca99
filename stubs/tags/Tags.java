package tags;

/**
 * Stand-in for the shared tags: DEFAULT is the level CommonUtils.recordAndRun records at.
 */
public final class Tags {
    public static final Tag DEFAULT = new Tag("default");

    private Tags() {
    }
}
