package app.contacts3;

import app.database.dao.InsertAdapter;

import app.sync.u_2;

public final class ContactRepository {
   public final InsertAdapter cache;
   public final u_2 dataSource;

   public ContactRepository(u_2 dataSource) {
      this.dataSource = dataSource;
      this.cache = new InsertAdapter();
   }
}
