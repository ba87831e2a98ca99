// Stands in for the supplier interface of the in-tree RxJava copy (defer's source factory).
package functions;

public interface Supplier<T> {
    T get() throws Throwable;
}
