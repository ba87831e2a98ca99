// Stands in for play-services-location's LocationCallback under the invented name the first
// commit gives it: its onLocationResult is seen as onResult (LocationUpdateCallback).
package locationupdates;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public abstract class ResultCallback extends LocationCallback {
    @Override
    public void onLocationResult(LocationResult result) {
        onResult(result);
    }

    public abstract void onResult(LocationResult result);
}
