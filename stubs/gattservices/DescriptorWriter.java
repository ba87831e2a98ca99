// Stands in for the BLE client library's descriptor writer as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package gattservices;

import gattwrappers.DescriptorWrapper;

import pending.PendingWrite;

public final class DescriptorWriter {
    public final int instanceId;
    public final DescriptorWrapper descriptor;
    /** The write waiting for its descriptor-write event, or null. */
    public PendingWrite pendingWriteCallback;

    public DescriptorWriter(int instanceId, DescriptorWrapper descriptor) {
        this.instanceId = instanceId;
        this.descriptor = descriptor;
    }
}
