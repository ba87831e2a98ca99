// Stands in for play-services' Api.ApiOptions.NoOptions: the options of an API that takes none.
package r4;

public final class LocationConfig {
    LocationConfig() {
    }
}
