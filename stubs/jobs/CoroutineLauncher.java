// Stands in for kotlinx's coroutine builders and context helpers under an invented name
// (SuspendTaskContinuation variant 2).
package jobs;

import coroutinecontext.CoroutineContext;
import coroutinecontext.CoroutineDispatcher;
import kotlin.jvm.functions.Function2;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** context with dispatcher added, for a new coroutine. */
    public static CoroutineContext newCoroutineContext(CoroutineContext context, CoroutineDispatcher dispatcher, boolean newCoroutine) {
        return context.plus(dispatcher);
    }

    /** A finished job's value; job states here hold values unboxed. */
    public static Object unboxState(Object state) {
        return state;
    }

    /** Runs block on dispatcher and blocks this thread until it returns. */
    public static Object runBlocking(CoroutineDispatcher dispatcher, Function2 block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(dispatcher, block);
    }
}
