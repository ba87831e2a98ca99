// Stands in for an obfuscated registry of the executors the app creates, so they can be shut down
// together.
package threads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public final class ThreadRegistry {
    private static final List<ExecutorService> SERVICES = new CopyOnWriteArrayList<>();

    private ThreadRegistry() {
    }

    public static void register(ExecutorService service) {
        SERVICES.add(service);
    }
}
