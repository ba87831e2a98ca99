package location;

import com.google.android.gms.location.LocationRequest;

import feature.ApiFeature;

import tasks.TaskSource;

/**
 * Stand-in for play-services' fused location client internals: the features the service offers,
 * the service proxy and a location-updates request.
 */
public interface LocationClient {
    ApiFeature[] getAvailableFeatures();

    Object getService();

    void requestUpdates(Object callback, LocationRequest request, TaskSource source);
}
