package entity

import app.message.MessageType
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
}
