// Stands in for Kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal): the frame of a
// suspend function compiled to a state machine.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationFrame extends ContinuationImpl {
    public ContinuationFrame(Continuation completion) {
        super(completion);
    }
}
