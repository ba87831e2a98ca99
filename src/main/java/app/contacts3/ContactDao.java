package app.contacts3;

import androidx.room.RoomDatabase;

/** Access to the Contact table: the database its queries run on (app.contacts4.ContactRepository). */
public class ContactDao {
    public final RoomDatabase database;

    public ContactDao(RoomDatabase database) {
        this.database = database;
    }
}
