package lambda;

import errortype.ErrorType;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a Kotlin lambda class the build numbered by index: 21 is the upper-bound eraser's
 * lazy error type (kotlin-reflect's "can't compute erased upper bound").
 */
public final class IndexedSupplier implements Function0<Object> {
    public final int index;
    public final Object target;

    public IndexedSupplier(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (index == 21) {
            return new ErrorType("Can't compute erased upper bound of type parameter `" + target + "`");
        }
        throw new IllegalStateException("No supplier " + index);
    }
}
