package location;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for play-services' parcel helpers: a presence flag, then the value itself. */
public final class ParcelCodec {
    private ParcelCodec() {
    }

    public static void write(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static Object read(Parcel parcel, Parcelable.Creator<?> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
