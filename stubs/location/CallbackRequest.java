package location;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for play-services' LocationRequestUpdateData: operation and callback binder. */
public class CallbackRequest implements Parcelable {
    public final int operation;
    public final LocationCallbackBinder callback;

    /**
     * This stub drops the request, pending intent and listener, which play-services'
     * LocationRequestUpdateData keeps and parcels.
     */
    public CallbackRequest(int operation, Object request, LocationCallbackBinder callback, Object pendingIntent, Object listener) {
        this.operation = operation;
        this.callback = callback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(operation);
        dest.writeStrongBinder(callback);
    }
}
