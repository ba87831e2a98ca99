package suppliers;

/** Stand-in for the value source ActionDispatcher kind 14 asks for its next value. */
public interface ValueSupplier {
    Object get();
}
