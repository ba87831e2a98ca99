// Stands in for a call bound to its argument under a decompiler's name: receiver.call(argument).
package queries;

public final class BoundCall {
    /** The function called with the bound argument. */
    public interface Receiver {
        Object call(Object argument) throws Exception;
    }

    public final Receiver receiver;
    public final Object argument;

    public BoundCall(Receiver receiver, Object argument) {
        this.receiver = receiver;
        this.argument = argument;
    }
}
