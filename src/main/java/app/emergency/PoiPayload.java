/*
 * Holds one search result: the PoI array, plus the location and bounding box of the move that
 * produced it. PipelineStep kind 0 builds it and ResultConsumer kind 0 reads it.
 */
package app.emergency;

import android.location.Location;

import java.util.Arrays;

import model.PoiData;

public final class PoiPayload {
    public final PoiData[] pois;
    public final Location location;
    public final org.osmdroid.util.BoundingBox box;

    public PoiPayload(PoiData[] results, Location loc, org.osmdroid.util.BoundingBox boundingBox) {
        this.pois = results;
        this.location = loc;
        this.box = boundingBox;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PoiPayload)) {
            return false;
        }
        PoiPayload that = (PoiPayload) object;
        // areEqual on arrays compares references, so two payloads with equal but distinct arrays
        // are unequal, while hashCode hashes the array contents.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.pois, that.pois) && kotlin.jvm.internal.Intrinsics.areEqual(this.location, that.location) && kotlin.jvm.internal.Intrinsics.areEqual(this.box, that.box);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode returns 0 for a null array, but a null location or box throws
        // NullPointerException.
        return this.box.hashCode() + (this.location.hashCode() + (Arrays.hashCode(this.pois) * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "Payload(pois=" + Arrays.toString(this.pois) + ", loc=" + this.location + ", box=" + this.box + ')';
    }
}
