/*
 * Combines Handle with SimpleQueue and adds indexFor, which maps an int index to another int.
 */
package queue;

import handles.Handle;

public interface IndexedQueue<T> extends Handle, SimpleQueue<T> {
    int indexFor(int index);
}
