// Stands in for the relay (RxRelay's PublishRelay, not served) that carries location priority
// changes: LocationPriorityManager posts them with onNext, LocationTracker subscribes.
package events;

import relay.EventRelay;

public final class EventStream extends EventRelay<Object> {
    public void onNext(Object value) {
        accept(value);
    }
}
