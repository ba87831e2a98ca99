/*
 * Wraps a value so it is handed out once: the first getContentIfNotHandled call returns it, and
 * later calls return null.
 */
package app.event;

public final class OneShotEvent {
    public final Object content;
    public boolean hasBeenHandled;
    public OneShotEvent(Object content) {
        this.content = content;
    }

    public final Object getContentIfNotHandled() {
        if (this.hasBeenHandled) {
            return null;
        } else {
            this.hasBeenHandled = true;
            return this.content;
        }
    }

}
