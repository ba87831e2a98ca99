package continuation;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for a Kotlin Continuation handed to a suspending lock.
 */
public interface ResumeHandle extends Continuation<Object> {
}
