// Stands in for play-services' binder proxy base under its obfuscated name: d the remote binder, e
// the interface descriptor (the fields binder.BaseProxy names remote and descriptor).
package b5;

import android.os.IBinder;

public class a_2 extends binder.BaseProxy {
    public final IBinder d;
    public final String e;

    public a_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
        this.d = remote;
        this.e = descriptor;
    }
}
