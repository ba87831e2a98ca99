package reactive.disposables;

/** Stand-in for RxJava's Disposable (the handle an observer receives on subscribe). */
public interface Subscription {
}
