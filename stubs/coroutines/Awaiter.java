package coroutines;

/** Stand-in for kotlinx's CancellableContinuation as the billing callbacks resume it. */
public interface Awaiter {
    boolean isActive();

    void resume(Object value);
}
