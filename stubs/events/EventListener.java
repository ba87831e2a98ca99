// Stands in for an obfuscated listener of events.Event.
package events;

public interface EventListener {
    void onEvent(Event event);
}
