/*
 * Generic marker type extending Source that declares no members of its own.
 */
package queue;

import sources.Source;

public interface BoundedQueue<T> extends Source {
}
