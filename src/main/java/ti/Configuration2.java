package ti;

import app.location2.LocationUpdateCallback;

import d5.FusedLocationProvider;

/**
 * State of the continuous GPS updates LocationCoroutine starts for an alert and
 * LocationTracker.stopLocating removes.
 */
public final class Configuration2 {
    public static FusedLocationProvider fusedLocationProvider;
    public static LocationUpdateCallback locationCallback;
    public static boolean locationUpdatesActive;

    private Configuration2() {
    }
}
