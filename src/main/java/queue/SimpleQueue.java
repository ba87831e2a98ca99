package queue;

/**
 * A Queue is a data structure designed to hold elements prior to processing.
 *
 */
public interface SimpleQueue<T> {
    /**
     * Returns false when the element cannot be stored, such as when full.
     */
    boolean offer(T t);

    T poll();

    boolean isEmpty();

    void clear();
}
