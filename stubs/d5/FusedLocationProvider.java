// Stands in for play-services-location's fused location client implementation (a GoogleApi built
// from the context, API, options and settings): requests and removes location updates through the
// served FusedLocationProviderClient.
package d5;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import app.bridge.ApiDefinition;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

import r4.LocationConfig;
import r4.LocationExecutor;

public final class FusedLocationProvider {
    public static final ApiDefinition API = new ApiDefinition("LocationServices.API");

    private final FusedLocationProviderClient client;

    /**
     * Only context or activity is used; api, options and settings are ignored, unlike a real
     * GoogleApi, which is built from them.
     */
    public FusedLocationProvider(Context context, Activity activity, ApiDefinition api, LocationConfig options, LocationExecutor settings) {
        this.client = activity != null ? LocationServices.getFusedLocationProviderClient(activity) : LocationServices.getFusedLocationProviderClient(context);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return client.requestLocationUpdates(request, callback, looper);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return client.removeLocationUpdates(callback);
    }
}
