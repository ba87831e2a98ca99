// Stands in for the BLE client library's write descriptor event as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package gattevents;

import gattwrappers.DescriptorWrapper;

public final class DescriptorWrite implements DescriptorEvent {
    public final DescriptorWrapper descriptor;

    public DescriptorWrite(DescriptorWrapper descriptor) {
        this.descriptor = descriptor;
    }
}
