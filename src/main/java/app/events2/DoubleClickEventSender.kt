/*
 * Emits the two double-click app events and reads the current user, either as direct suspend calls
 * or as a coroutine body chosen by kind. sendStarted and sendEnded each build an EventThroughApp
 * with a fixed name and emit it on AuthResult.events. All three worker methods catch any Exception
 * and pass it to Logger2.w, so a failure never reaches the caller.
 */
package app.events2

import com.norlenor.sherif.ApplicationMonSherif
import com.norlenor.sherif.shared.eventsthroughapp.EventThroughApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import work.trigger.Logger2

/**
 * The no-argument constructor sets kind 2, which falls to the else branch of invoke and runs
 * logCurrentUser.
 */
class DoubleClickEventSender(arity: Int, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    /** AlertSender calls sendStarted/sendEnded on a fresh instance. */
    constructor() : this(2, null, 2)

    /** Launched from Java as a coroutine body: kind 0 sends started, 1 ended, any other logs the user. */
    override suspend fun invoke(scope: CoroutineScope) = when (kind) { 0 -> sendStarted(); 1 -> sendEnded(); else -> logCurrentUser() }
    
    suspend fun sendStarted() {
        try {
            val doubleClickEvent = EventThroughApp("EVENT_THROUGH_APP_DOUBLE_CLICK_STARTED")
            AuthResult.events.emit(doubleClickEvent)
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }
    
    suspend fun sendEnded() {
        try {
            val doubleClickEvent = EventThroughApp("EVENT_THROUGH_APP_DOUBLE_CLICK_ENDED")
            AuthResult.events.emit(doubleClickEvent)
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }
    
    suspend fun logCurrentUser() {
        try {
            val user = ApplicationMonSherif.instance?.userRepository?.getCurrentUser()
            user?.id
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }
}
