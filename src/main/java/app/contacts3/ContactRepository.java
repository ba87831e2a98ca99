package app.contacts3;

import app.database.dao.InsertAdapter;

import androidx.room.RoomDatabase;

public final class ContactRepository {
   public final InsertAdapter cache;
   public final RoomDatabase dataSource;

   public ContactRepository(RoomDatabase dataSource) {
      this.dataSource = dataSource;
      this.cache = new InsertAdapter();
   }
}
