package errors;

/**
 * Stand-in for the consumer that ActionDispatcher kind 4 hands a null to (outside code; no caller
 * in the tree builds that kind).
 */
public interface ErrorSink {
    void accept(Object value);
}
