// Stands in for play-services' GoogleApi.Settings: DEFAULT is DEFAULT_SETTINGS (results on the main
// looper).
package r4;

public final class LocationExecutor {
    public static final LocationExecutor DEFAULT = new LocationExecutor();

    private LocationExecutor() {
    }
}
