package binder;

import android.os.IBinder;

/**
 * Stand-in for play-services' binder proxy base (internal.base.zaa) with its extra constructor flag.
 */
public class BinderProxy extends BaseProxy {
    public BinderProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
    }
}
