package binder;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for play-services' Handler base (internal.base.zau): a Handler on the given looper.
 */
public class BaseHandler extends Handler {
    public BaseHandler(Looper looper, int kind) {
        super(looper);
    }
}
