package qb;

import app.location2.LocationPriority;
import app.location2.LocationTracker;

/** Announces a new location priority on LocationTracker's stream, which the tracker applies (b2 kind 29). */
public final class LocationPriorityManager {

    private LocationPriorityManager() {
    }

    public static void setPriority(LocationPriority priority) {
        LocationTracker.scheduler.onNext(priority);
    }
}
