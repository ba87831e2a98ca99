package threads;

import app.verify.PlayServicesHelper;
import timeout.TimeoutNode;

/**
 * Stand-in for okio's AsyncTimeout.Watchdog: waits for the next expired node and tells it, and
 * ends once the queue has stayed empty for the idle period.
 */
public class Watchdog extends Thread {
    public Watchdog(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            TimeoutNode expired;
            TimeoutNode.lock.lock();
            try {
                expired = PlayServicesHelper.awaitNextTimeout();
                if (expired == TimeoutNode.head) {
                    TimeoutNode.head = null;
                    return;
                }
            } catch (InterruptedException ignored) {
                continue;
            } finally {
                TimeoutNode.lock.unlock();
            }
            if (expired != null) {
                expired.timedOut();
            }
        }
    }
}
