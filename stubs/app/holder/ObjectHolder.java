// Stands in for the holder of the Choreographer that dynamicanimation's frame callback provider
// keeps, under an invented name (app.renravia.DeferredAction).
package app.holder;

public final class ObjectHolder {
    public Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }
}
