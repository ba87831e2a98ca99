package handles;

/**
 * Stand-in for RxJava's Disposable, which QueueDisposable extends.
 */
public interface Handle extends io.reactivex.disposables.Disposable {
}
