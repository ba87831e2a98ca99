/*
 * Bridges a location-updates removal task back to LocationTracker: once the task finishes, the
 * tracker is asked to apply the priority captured at construction.
 */
package app.location2;

import work.trigger.Logger2;

import checks.Checks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;

public final class LocationTaskListener implements OnCompleteListener, OnFailureListener {
    public final LocationPriority priority;
    public final LocationTracker tracker;

    public LocationTaskListener(LocationTracker locationTracker, LocationPriority locationPriority) {
        this.tracker = locationTracker;
        this.priority = locationPriority;
    }

    @Override
    public void onComplete(Task it) {
        Checks.checkParameterNotNull(it, "it");
        this.tracker.setLocationRequest(this.priority);
    }

    @Override
    public void onFailure(Exception exc) {
        // The error is logged and the same priority is still applied, so a failed removal does not
        // block the switch.
        Logger2.logError(exc);
        this.tracker.setLocationRequest(this.priority);
    }
}
