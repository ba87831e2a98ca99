// Stands in for RxJava's ObservableTransformer under its obfuscated name: n composes onto upstream.
package app.util2;

import io.reactivex.Observable;

public interface i_2 {
    Observable n(Observable upstream);
}
