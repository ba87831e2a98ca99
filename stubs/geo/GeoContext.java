package geo;

import android.content.ContentResolver;
import android.location.LocationManager;

/**
 * Stand-in for the geocoding context built on the content resolver and location manager.
 */
public final class GeoContext {
    public final ContentResolver resolver;
    public final LocationManager manager;

    public GeoContext(ContentResolver resolver, LocationManager manager) {
        this.resolver = resolver;
        this.manager = manager;
    }
}
