package app.database;

import app.contacts3.ContactRepository;

import app.database.dao.RecordDao;

import app.event.data.EventTypeConverter;

import com.norlenor.sherif.shared.room.AppDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoProvider implements Function0 {
    public final int kind;
    public final AppDatabase_Impl database;

    public DaoProvider(AppDatabase_Impl appDatabase, int kind) {
        this.kind = kind;
        database = appDatabase;
    }

    // Creates the DAO selected by kind
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new ContactRepository(database);
            case 1:
                return new RecordDao(database);
            // Any kind other than 0 or 1, negatives included, yields an EventTypeConverter. Each
            // invoke call builds a new instance.
            default:
                return new EventTypeConverter(database);
        }
    }
}
