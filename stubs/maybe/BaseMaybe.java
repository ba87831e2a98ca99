// Stands in for the Maybe base class of the in-tree RxJava copy: RxJava 2's Maybe.
package maybe;

public abstract class BaseMaybe<T> extends io.reactivex.Maybe<T> {
}
