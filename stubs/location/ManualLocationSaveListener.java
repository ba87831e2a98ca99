package location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for play-services' parcel helper: writes a parcelable argument (presence flag, then the
 * value).
 */
public final class ManualLocationSaveListener {
    private ManualLocationSaveListener() {
    }

    public static void writeTo(Parcel data, Object value) {
        if (value == null) {
            data.writeInt(0);
            return;
        }
        data.writeInt(1);
        ((Parcelable) value).writeToParcel(data, 0);
    }
}
