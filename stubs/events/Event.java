// Stands in for the event type an events.EventListener receives.
package events;

public interface Event {
}
