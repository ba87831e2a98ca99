package request;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

/**
 * Stand-in for play-services' CurrentLocationRequest with the fields the location call reads.
 */
public final class CurrentLocationRequest implements Parcelable {
    public long maxUpdateAgeMillis;
    public long durationMillis = Long.MAX_VALUE;
    public int granularity;
    public int priority = 102;
    public boolean bypass;
    public int throttleBehavior;
    public WorkSource workSource;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Skips workSource and the SafeParcelable field ids that play-services' own class writes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(maxUpdateAgeMillis);
        dest.writeInt(granularity);
        dest.writeInt(priority);
        dest.writeLong(durationMillis);
        dest.writeInt(bypass ? 1 : 0);
        dest.writeInt(throttleBehavior);
    }
}
