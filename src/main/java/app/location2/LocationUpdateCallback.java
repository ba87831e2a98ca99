/*
 * Adapts location results for the fused client: each result's last position is passed to the
 * ActionDispatcher supplied at construction.
 */
package app.location2;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import app.database.dao.ActionDispatcher;

import checks.Checks;

import locationupdates.ResultCallback;

public final class LocationUpdateCallback extends ResultCallback {
    public final ActionDispatcher listener;

    public LocationUpdateCallback(ActionDispatcher listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(LocationResult locationResult) {
        Checks.checkParameterNotNull(locationResult, "result");
        // Only the most recent position in a result is forwarded; earlier ones in a batched result
        // are ignored.
        Location location = locationResult.getLastLocation();
        // When getLastLocation() yields null, the result is dropped and the listener is not called.
        if (location != null) {
            this.listener.invoke(location);
        }
    }
}
