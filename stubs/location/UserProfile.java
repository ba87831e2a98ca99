package location;

import android.os.IBinder;

import binder.BaseProxy;

/**
 * Stand-in for play-services' IGoogleLocationManagerService proxy.
 */
public class UserProfile extends BaseProxy {
    public UserProfile(IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
