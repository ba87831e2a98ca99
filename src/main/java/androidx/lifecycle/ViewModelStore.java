/*
 * Keeps holders by key in insertion order and tears all of them down at once in clear.
 */
package androidx.lifecycle;

import java.io.Closeable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ViewModelStore {

    public final LinkedHashMap mMap = new LinkedHashMap();

    public final void clear() {
        // Each holder is marked closed, then the values in its tag map and each entry of its
        // closeable set are closed, each under that collection's lock, and then onCleared runs; an
        // IOException from a close surfaces as a RuntimeException and stops the loop, leaving
        // later holders and the map as they were.
        for (ClosableResourceHolder closableResourceHolder : (Collection<ClosableResourceHolder>) this.mMap.values()) {
            closableResourceHolder.closed = true;
            HashMap keyedObjects = closableResourceHolder.mBagOfTags;
            if (keyedObjects != null) {
                synchronized (keyedObjects) {
                    for (Object obj : closableResourceHolder.mBagOfTags.values()) {
                        ClosableResourceHolder.closeQuietly(obj);
                    }
                }
            }
            LinkedHashSet closeables = closableResourceHolder.closeables;
            if (closeables != null) {
                synchronized (closeables) {
                    Iterator it = closableResourceHolder.closeables.iterator();
                    while (it.hasNext()) {
                        ClosableResourceHolder.closeQuietly((Closeable) it.next());
                    }
                }
            }
            closableResourceHolder.onCleared();
        }
        this.mMap.clear();
    }
}
