/*
 * Base holder whose two collections and closed flag are consumed by ViewModelStore.clear, which
 * marks it closed, closes the stored values, then calls onCleared.
 */
package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;

public abstract class ClosableResourceHolder {
    /**
     * Set to true by ViewModelStore.clear before any value is closed.
     */
    public volatile boolean closed = false;

    public final HashMap mBagOfTags = new HashMap();
    public final LinkedHashSet closeables = new LinkedHashSet();

    // closes the value if it is Closeable, rethrowing I/O failures unchecked
    public static void closeQuietly(Object obj) {
        if (obj instanceof Closeable) {
            try {
                ((Closeable) obj).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public void onCleared() {
    }
}
