// Stands in for play-services' Api.ApiOptions: DEFAULT is NO_OPTIONS.
package r4;

public final class LocationConfigs {
    public static final LocationConfig DEFAULT = new LocationConfig();

    private LocationConfigs() {
    }
}
