// Stands in for an obfuscated RxAndroidBle mapper (kind 3: the flatMap step of TaggedDispatcher's
// transformer, holding that transformer). Its body is not in the first commit and nothing in the
// app builds the transformer, so applying it reports that instead of guessing.
package pa;

import io.reactivex.functions.Function;

public final class j_2 implements Function<Object, io.reactivex.ObservableSource<Object>> {
    public final int kind;
    public final Object owner;

    public j_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public io.reactivex.ObservableSource<Object> apply(Object value) {
        throw new UnsupportedOperationException("mapper kind " + kind + " is not part of the first commit");
    }
}
