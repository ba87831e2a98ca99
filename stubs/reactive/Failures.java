package reactive;

import io.reactivex.exceptions.Exceptions;

/** Stand-in for RxJava's Exceptions.throwIfFatal. */
public final class Failures {
    private Failures() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
