package entity

import app.message.MessageType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/** A row of the Event table: one entry of the user's event log. */
class RecordEntity(
    val id: String,
    val eventType: MessageType,
    val timestamp: Long,
    val description: String,
    val userId: String
) {
    /** A new event, with a fresh id, stamped now. */
    constructor(eventType: MessageType, description: String, userId: String) :
        this(UUID.randomUUID().toString(), eventType, System.currentTimeMillis(), description, userId)

    /** The event's kind, under the name the timeline row reads it by. */
    val type: MessageType get() = eventType

    /** The timeline row's heading: when the event happened. */
    val title: String get() = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.FRANCE).format(Date(timestamp))
}
