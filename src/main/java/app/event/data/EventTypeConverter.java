/*
 * Converts the eventType text stored in Event rows into MessageType values, which is the mapping
 * EventQuery applies to each row. It also holds a RoomDatabase together with an InsertAdapter
 * created from this instance.
 */
package app.event.data;

import app.database.dao.InsertAdapter;
import app.message.MessageType;
import androidx.room.RoomDatabase;

public final class EventTypeConverter {
    public final RoomDatabase database;

    public final InsertAdapter adapter;

    public EventTypeConverter(RoomDatabase database) {
        this.database = database;
        
        InsertAdapter callback = new InsertAdapter(1, this);
        this.adapter = callback;
        
    }

    
    /**
     * Matching is exact and case-sensitive: "success" or any other unlisted text throws
     * IllegalArgumentException with the value in its message. A null value makes the String switch
     * throw NullPointerException.
     */
    public static MessageType fromString(String value) {
        final MessageType type;
        switch (value) {
            case "SUCCESS":
                type = MessageType.SUCCESS;
                break;
            case "ERROR_TO_HIDE":
                type = MessageType.ERROR_TO_HIDE;
                break;
            case "INFO":
                type = MessageType.INFO;
                break;
            case "ERROR":
                type = MessageType.ERROR;
                break;
            case "WARNING":
                type = MessageType.WARNING;
                break;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }
        return type;
    }

}
