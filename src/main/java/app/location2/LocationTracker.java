/*
 * Drives fused-location updates and switches them between LocationPriority levels.
 * startLocationTracking either requests zero-interval updates and records FAST, or records NONE;
 * restartLocation removes the current updates and, once that task finishes, LocationTaskListener
 * calls setLocationRequest with the new priority. Every request feeds the same callback on the
 * main looper. Errors in these methods are logged, not thrown.
 */
package app.location2;

import android.os.Looper;
import android.os.WorkSource;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;

import work.trigger.Logger2;

import locationupdates.PriorityChecks;
import locationupdates.ResultCallback;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskExecutors;

import io.sentry.b2;

import java.util.concurrent.Executor;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.verify.PlayServicesHelper;

import validation.ArgumentChecks;

import events.EventStream;

import app.database.dao.ActionDispatcher;

import prefs.PreferenceStore;

public final class LocationTracker
{
    public static final EventStream scheduler = new EventStream();
    /**
     * Stops the updates registered with tracker.callback; the new priority is applied only after
     * the removal task finishes, so the new request is made after the old one is removed.
     */
    public static final void restartLocation(LocationTracker tracker, LocationPriority newPriority) {
        try {
            PlayServicesHelper.logEvent("On annule la requête de localisation précédente");
            Task task = tracker.locationClient.removeLocationUpdates(tracker.callback);

            // Whether the removal succeeds or fails, the new priority is applied afterwards
            task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, (OnCompleteListener) new LocationTaskListener(tracker, newPriority));
            // A removal failure is only logged here; the complete listener applies the new priority.
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, (OnFailureListener) e -> Logger2.logError(e));
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * Not assigned anywhere in this class; it must be set before startLocationTracking,
     * setLocationRequest or restartLocation, otherwise the call fails and only logs the error.
     */
    public FusedLocationProviderClient locationClient;

    public ResultCallback callback;


    /**
     * Only startLocationTracking writes this field (FAST or NONE); setLocationRequest leaves it as
     * it was.
     */
    public LocationPriority priority;

    /** Each position the updates deliver is stored in the preferences and handed to the app's locationRelay (ActionDispatcher kind 5). */
    public LocationTracker(PreferenceStore preferences) {
        this.callback = new LocationUpdateCallback(new ActionDispatcher(5, preferences));
    }

    public final void setLocationRequest(LocationPriority newPriority) {
        LocationRequest locationRequest;
        try {
            // NONE only logs and requests nothing, so after restartLocation the earlier updates
            // stay removed.
            if (newPriority != LocationPriority.NONE) {
                PlayServicesHelper.logEvent("On définie la nouvelle requête de localisation " + newPriority);
                // Seconds become milliseconds: intervalSeconds 10 and minIntervalSeconds 5 give an
                // interval of 10000 and a minimum of 5000, while minIntervalSeconds 20 gives
                // 20000, which the builder call below clamps to 10000.
                long intervalMillis = newPriority.intervalSeconds * 1000;
                ArgumentChecks.check("intervalMillis must be greater than or equal to 0", intervalMillis >= 0);

                long minIntervalMillis = newPriority.minIntervalSeconds * 1000;
                ArgumentChecks.check("minUpdateIntervalMillis must be greater than or equal to 0, or IMPLICIT_MIN_UPDATE_INTERVAL", minIntervalMillis == -1 || minIntervalMillis >= 0);
                PriorityChecks.check(100);

                // The batching delay equals the interval, so with a 10000 ms interval positions
                // may be held for up to 10000 ms before delivery.
                locationRequest = new LocationRequest.Builder(100, intervalMillis).setMinUpdateIntervalMillis(minIntervalMillis == -1 ? intervalMillis : Math.min(minIntervalMillis, intervalMillis)).setMaxUpdateDelayMillis(Math.max(0L, intervalMillis)).build();
                FusedLocationProviderClient client = this.locationClient;


                client.requestLocationUpdates(locationRequest, this.callback, Looper.getMainLooper());
            } else {
                PlayServicesHelper.logEvent("On arrête d'utiliser la localisation de l'utilisateur");
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    public final void startLocationTracking() {
        LocationRequest locationRequest;
        try {
            PlayServicesHelper.logEvent("Démarrage de l'utilitaire de localisation");
            scheduler.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new b2(29, this), LocationFetcher.Companion.getINSTANCE());

            b2 settingsHelper = b2.j_3;
            // Continuous mode is chosen only when b2.j_3 is non-null and both Q() and P() return
            // false; every other case falls through to NONE.
            if (settingsHelper != null && !settingsHelper.Q()) {

                b2 settingsHelper2 = b2.j_3;
                if (settingsHelper2 != null && !settingsHelper2.P()) {
                    PlayServicesHelper.logEvent("L'utilisateur a choisi le mode localisation en continu");
                    LocationPriority fast = LocationPriority.FAST;

                    // A zero interval makes the interval, minimum interval and batching delay all
                    // 0, asking for updates as often as the client will deliver them.
                    long intervalMillis = 0;
                    ArgumentChecks.check("intervalMillis must be greater than or equal to 0", intervalMillis >= 0);
                    ArgumentChecks.check("minUpdateIntervalMillis must be greater than or equal to 0, or IMPLICIT_MIN_UPDATE_INTERVAL", intervalMillis == -1 || intervalMillis >= 0);

                    PriorityChecks.check(100);

                    locationRequest = new LocationRequest.Builder(100, intervalMillis).setMinUpdateIntervalMillis(intervalMillis == -1 ? intervalMillis : Math.min(intervalMillis, intervalMillis)).setMaxUpdateDelayMillis(Math.max(0L, intervalMillis)).build();
                    this.locationClient.requestLocationUpdates(locationRequest, this.callback, Looper.getMainLooper());
                    this.priority = fast;
                    return;
                }
            }
            PlayServicesHelper.logEvent("L'utilisateur a choisi le mode localisation soit en manuel soit seulement lors d'un clic sur le bouton");
            this.priority = LocationPriority.NONE;
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }
}
