package app.location

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Waits for one location update for LocationFetcher: stops the updates and hands the fix to the
 * waiting coroutine.
 */
class LocationUpdateCallback(
    private val client: FusedLocationProviderClient,
    private val continuation: CancellableContinuation<Location?>
) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        client.removeLocationUpdates(this)
        if (continuation.isActive) {
            continuation.resume(result.lastLocation)
        }
    }
}
