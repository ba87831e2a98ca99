// Stands in for the BLE client library's service with its characteristics as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package gattservices;

import java.util.List;

public final class ServiceEntry {
    public final List characteristics;

    public ServiceEntry(List characteristics) {
        this.characteristics = characteristics;
    }
}
