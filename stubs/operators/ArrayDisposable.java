// Stands in for RxJava 2's ObservableFromArray.FromArrayDisposable (package-private there): the
// disposable of an array source, which a fusing consumer may also poll synchronously.
package operators;

import io.reactivex.Observer;
import io.reactivex.internal.observers.BasicQueueDisposable;

/**
 * Unlike RxJava's FromArrayDisposable, this stub has no run loop, so items reach downstream only
 * when a consumer fuses and polls.
 */
public final class ArrayDisposable<T> extends BasicQueueDisposable<T> {
    public final Observer<? super T> downstream;
    final T[] array;
    int index;
    public boolean fused;
    public volatile boolean disposed;

    public ArrayDisposable(Observer<? super T> downstream, T[] array) {
        this.downstream = downstream;
        this.array = array;
    }

    @Override
    public int requestFusion(int mode) {
        if ((mode & SYNC) != 0) {
            fused = true;
            return SYNC;
        }
        return NONE;
    }

    @Override
    public T poll() {
        int i = index;
        if (i != array.length) {
            index = i + 1;
            T v = array[i];
            if (v == null) {
                throw new NullPointerException("The array element is null");
            }
            return v;
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        return index == array.length;
    }

    @Override
    public void clear() {
        index = array.length;
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
