/*
 * Runs a clean step that reads EventSettings.mode, the current user's id and every MessageType
 * value inside one try block. Any exception raised there is logged through Logger2.w instead of
 * propagating.
 */
package app.session

import com.norlenor.sherif.ApplicationMonSherif
import events.EventSettings
import app.message.MessageType as EventType
import work.trigger.Logger2

class SessionCleaner(
    private val kind: Int,
    private val sherif: ApplicationMonSherif
) {

    fun clean() {
        try {
            val mode = EventSettings.mode

            sherif.userRepository.getCurrentUser()?.id

            val eventTypes = EventType.values()

        } catch (e: Exception) {
            Logger2.w(e)
        }
    }
}
