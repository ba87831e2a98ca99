// Stands in for the BLE client library's services-discovered event as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package gattevents;

import gattstate.DiscoveryStatus;

import java.util.ArrayList;

public final class ServicesDiscovered implements GattEvent {
    public final ArrayList services;
    public final DiscoveryStatus status;

    public ServicesDiscovered(ArrayList services, DiscoveryStatus status) {
        this.services = services;
        this.status = status;
    }
}
