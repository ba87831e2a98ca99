// Stands in for the helper through which the in-tree RxJava copy (app.rx) rethrows fatal errors:
// RxJava 2's Exceptions.throwIfFatal.
package app.util2;

import io.reactivex.exceptions.Exceptions;

public final class IoUtils {
    private IoUtils() {
    }

    public static void throwIfFatal(Throwable throwable) {
        Exceptions.throwIfFatal(throwable);
    }
}
