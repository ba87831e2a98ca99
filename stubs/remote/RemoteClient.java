package remote;

import android.os.RemoteException;

import request.RemoteRequest;
import task.TaskSource;

/** Stand-in for a play-services client's binder transport: call(request, flag, result). */
public interface RemoteClient {
    void call(RemoteRequest request, boolean flag, TaskSource result) throws RemoteException;
}
