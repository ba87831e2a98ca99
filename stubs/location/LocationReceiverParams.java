package location;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for play-services' LocationReceiver parcelable: the receiver type and its binder.
 */
public final class LocationReceiverParams implements Parcelable {
    public final int type;
    public final Object listener;
    public final IBinder binder;
    public final Object pendingIntent;
    public final Object tag;

    public LocationReceiverParams(int type, Object listener, IBinder binder, Object pendingIntent, Object tag) {
        this.type = type;
        this.listener = listener;
        this.binder = binder;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeStrongBinder(binder);
    }
}
