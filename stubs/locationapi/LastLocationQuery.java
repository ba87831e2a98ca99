package locationapi;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for play-services' LastLocationRequest: maximum age, granularity, bypass flag. */
public class LastLocationQuery implements Parcelable {
    public final long maxUpdateAgeMillis;
    public final int granularity;
    public final boolean bypass;

    /**
     * The impersonation argument is dropped here, while play-services' LastLocationRequest keeps
     * and parcels it.
     */
    public LastLocationQuery(long maxUpdateAgeMillis, int granularity, boolean bypass, Object impersonation) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.bypass = bypass;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(maxUpdateAgeMillis);
        dest.writeInt(granularity);
        dest.writeInt(bypass ? 1 : 0);
    }
}
