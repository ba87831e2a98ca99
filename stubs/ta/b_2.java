// Stands in for an obfuscated coroutine helper: c resumes the continuation with the boolean.
package ta;

import kotlin.coroutines.Continuation;

public final class b_2 {
    private b_2() {
    }

    public static void c(Continuation continuation, boolean value) {
        continuation.resumeWith(Boolean.valueOf(value));
    }
}
