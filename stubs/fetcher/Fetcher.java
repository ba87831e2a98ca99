package fetcher;

import callbacks.CancelListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a cancellable fetch: keeps the cancel listeners added to it.
 */
public class Fetcher {
    public final List<CancelListener> cancelListeners = new ArrayList<>();

    public void addCancelListener(CancelListener listener) {
        cancelListeners.add(listener);
    }
}
