package queue;

/**
 * A Queue is a data structure designed to hold elements prior to processing.
 *
 */
public interface Queue<T> extends SimpleQueue<T> {

}
