package database;

import android.content.Context;

import androidx.room.RoomDatabase;

/**
 * Stand-in for Room's RoomDatabase.Builder under the name CommonUtils.databaseBuilder uses.
 */
public final class DatabaseBuilder extends RoomDatabase.Builder {
    public DatabaseBuilder(Context context, Class databaseClass, String name) {
        super(context, databaseClass, name);
    }
}
