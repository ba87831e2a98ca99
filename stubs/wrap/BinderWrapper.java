package wrap;

import android.os.Binder;

/**
 * Stand-in for play-services' ObjectWrapper: a local binder carrying value to the same process.
 */
public final class BinderWrapper extends Binder {
    public final Object value;

    public BinderWrapper(Object value) {
        this.value = value;
    }
}
