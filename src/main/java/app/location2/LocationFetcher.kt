/*
 * Resolves the device location in up to three stages, each tried only when the one before yields
 * nothing: a one-shot current fix, then a single location update, then the last cached location if
 * it is recent enough. Each of the two live stages gets its own accurateTimeout, so a call can
 * wait roughly twice that value before reaching the cached fallback. Coroutine cancellation is
 * rethrown in every stage, while other failures just move on to the next stage. The class also
 * acts as an RxJava error consumer that forwards throwables to ErrorReporter, with two shared
 * instances in the companion.
 */
package app.location2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import io.reactivex.functions.Consumer
import app.location.LocationUpdateCallback
import work.trigger.ErrorReporter
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resumeWithException

class LocationFetcher : Consumer<Any> {

    /**
     * Fetches the current location using the most appropriate method available.
     *
     * @param context The context used to access location services.
     * @param accurateTimeout Timeout for accurate location retrieval in milliseconds.
     * @param maxLocationAge Maximum acceptable age of a cached location in milliseconds.
     * @return The current [Location] or null if retrieval fails.
     */
    suspend fun fetchLocation(
        context: Context,
        accurateTimeout: Long,
        maxLocationAge: Long
    ): Location? {
        // A new client is created on each call from the given context.
        val client = LocationServices.getFusedLocationProviderClient(context)
        val hasFineLocationPermission = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val hasCoarseLocationPermission = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // With neither permission granted, no location call is made and null is returned at once.
        if (!hasFineLocationPermission && !hasCoarseLocationPermission) {
            return null
        }

        // Fine permission allows high accuracy; callers with only coarse permission fall back to
        // balanced power accuracy.
        val priority =
            if (hasFineLocationPermission) Priority.PRIORITY_HIGH_ACCURACY else Priority.PRIORITY_BALANCED_POWER_ACCURACY

        // First try a one-shot fix; the token is cancelled once the request is over
        withTimeoutOrNull(accurateTimeout) {
            val cancellationTokenSource = CancellationTokenSource()
            try {
                // await() suspends until the Play services task finishes; the task may resolve to
                // null when no fix is available, which also sends control to the next stage.
                client.getCurrentLocation(priority, cancellationTokenSource.token).await()
            } catch (e: CancellationException) {
                // Rethrowing keeps both caller cancellation and the timeout's own cancellation
                // from being turned into an ordinary null result.
                throw e
            } catch (e: Exception) {
                null
            } finally {
                // Cancelling the token in finally stops the pending request when the timeout fires
                // or the call fails.
                cancellationTokenSource.cancel()
            }
        }.let {
            if (it != null) {
                return it
            }
        }

        // Then wait for a single location update
        withTimeoutOrNull(accurateTimeout) {
            try {
                // Bridges the callback API into a suspension; the continuation is resumed either
                // through the callback object or by the failure listener below.
                suspendCancellableCoroutine<Location?> { continuation ->
                    val request = LocationRequest.Builder(2000L)
                        .setMinUpdateIntervalMillis(1000L)
                        .setPriority(priority)
                        .setMaxUpdates(1)
                        .build()
                    val callback = LocationUpdateCallback(client, continuation)
                    client.requestLocationUpdates(request, callback, Looper.getMainLooper())
                        .addOnFailureListener { exception ->
                            client.removeLocationUpdates(callback)
                            // The check avoids resuming a continuation that has already completed
                            // or been cancelled.
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        }
                    // On timeout or caller cancellation, the update request is removed so the
                    // callback is not left registered.
                    continuation.invokeOnCancellation { client.removeLocationUpdates(callback) }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
        }.let {
            if (it != null) {
                return it
            }
        }

        // Fall back to the last known location if it is recent enough
        val lastLocation = try {
            // The cached location can be null, for example when no fix has been stored yet, and
            // read failures are treated the same way.
            client.lastLocation.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        // Location.time and currentTimeMillis are both wall-clock milliseconds; with
        // maxLocationAge 60000, a fix taken 45000 ms ago is returned and one taken 90000 ms ago
        // gives null.
        return lastLocation?.takeIf { System.currentTimeMillis() - it.time <= maxLocationAge }
    }

    /**
     * Throws ClassCastException if the emitted value is not a Throwable; otherwise the value is
     * passed to ErrorReporter.
     */
    override fun accept(error: Any) {
        error.let { it as Throwable }.apply {
            ErrorReporter.report(this)
        }
    }

    companion object {
        val INSTANCE: LocationFetcher = LocationFetcher()
        val INSTANCE_ALT: LocationFetcher = LocationFetcher()
    }
}
