// Stands in for the BLE client library's services-discovered listener as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package listeners;

import gattservices.ServicesHolder;

public interface ServicesListener {
    void onDiscovered(ServicesHolder services);
}
