/*
 * A value pair of the visible bounding box and the location at the time of a map move. It is sent
 * through MapViewModel.locationStream into PipelineStep kind 1.
 */
package app.emergency;

import android.location.Location;

public final class MoveEvent {
    public final org.osmdroid.util.BoundingBox box;
    public final Location location;

    public MoveEvent(org.osmdroid.util.BoundingBox boundingBox, Location loc) {
        this.box = boundingBox;
        this.location = loc;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MoveEvent)) {
            return false;
        }
        MoveEvent that = (MoveEvent) object;
        // Uses areEqual, so null fields compare without throwing.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.box, that.box) && kotlin.jvm.internal.Intrinsics.areEqual(this.location, that.location);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so a null box or location throws
        // NullPointerException here, even though equals accepts nulls.
        return this.location.hashCode() + (this.box.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Move(box=" + this.box + ", loc=" + this.location + ')';
    }
}
