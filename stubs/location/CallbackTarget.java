package location;

/**
 * Stand-in for a one-method callback that receives a result (a cancel handle, a typeface, a status).
 */
public interface CallbackTarget {
    void onDone(Object value);
}
