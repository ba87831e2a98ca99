// Stands in for a library's listener registry (not served): listeners by key, guarded by lock
// (app.cursor.LookupFunction case 9 copies them under the lock).
package registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class ListenerRegistry {
    public final ReentrantLock lock = new ReentrantLock();
    public final Map listeners = new LinkedHashMap();
}
