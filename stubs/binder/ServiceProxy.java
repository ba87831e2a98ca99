package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for play-services' binder proxy base with one-way and reply-reading transactions. */
public class ServiceProxy extends BaseProxy {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public void transactOneway(Parcel data, int code) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    public Parcel transactAndReadReply(Parcel data, int code) {
        return transact(data, code);
    }
}
