/*
 * Extends ContactDao with the Room database it was built from and a new InsertAdapter created for
 * each instance.
 */
package app.contacts3;

import app.database.dao.InsertAdapter;

import androidx.room.RoomDatabase;

public final class ContactRepository extends ContactDao {
   public final InsertAdapter cache;
   public final RoomDatabase dataSource;

   public ContactRepository(RoomDatabase dataSource) {
      super(dataSource);
      this.dataSource = dataSource;
      this.cache = new InsertAdapter();
   }
}
