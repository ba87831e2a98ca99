package location;

import android.os.IBinder;

import binder.ServiceProxy;

/** Stand-in for the location service proxy that PlayServicesHelper's location call sends to. */
public class RoomSyncRoutine extends ServiceProxy {
    public RoomSyncRoutine(IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
