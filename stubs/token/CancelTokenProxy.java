package token;

import android.os.IBinder;

import binder.BaseProxy;

/**
 * Stand-in for play-services' ICancelToken binder proxy.
 */
public final class CancelTokenProxy extends BaseProxy implements CancelToken {
    public CancelTokenProxy(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor);
    }
}
