package app.events2

import com.norlenor.sherif.shared.eventsthroughapp.EventThroughApp
import kotlinx.coroutines.flow.MutableSharedFlow

/** The app-wide stream of [EventThroughApp] events (e.g. the double-click alert start/end). */
object AuthResult {
    val events = MutableSharedFlow<EventThroughApp>()
}
