package com.norlenor.sherif.shared.room;

import androidx.room.RoomDatabase;

import app.contacts3.ContactRepository;
import app.database.dao.RecordDao;
import app.event.data.EventTypeConverter;

/** The app's Room database over the User, Contact, Record and Event tables; AppDatabase_Impl builds it. */
public abstract class AppDatabase extends RoomDatabase {
    public abstract ContactRepository contactDao();

    public abstract RecordDao recordDao();

    public abstract EventTypeConverter eventDao();
}
