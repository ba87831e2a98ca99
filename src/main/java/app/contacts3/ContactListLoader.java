/*
 * Loads the contacts of one list type for one user from the Contact table through a raw SQLite
 * connection, as a function applied to that connection. Both values of kind prepare the same
 * query, apart from one space in the SQL, and map rows identically. The statement is wrapped in c,
 * closed in a finally block, and every row becomes a Contact in query order. Any throwable is
 * rethrown unchanged through sneakyThrow, so checked exceptions reach the caller without being
 * declared.
 */
package app.contacts3;

import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;

import model.Contact;

import androidx.sqlite.SQLiteConnection;
import r1.c;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ContactListLoader implements Function1 {
   /**
    * Bound as the first query parameter and compared with each row's contactListTypeId.
    */
   public final int contactListTypeId;
   /**
    * Bound as the second query parameter and compared with each row's userId.
    */
   public final String userId;
   // Selects which of the two query variants runs.
   public final int kind;

   /**
    * Arguments arrive as (list type id, kind, user id), which is not the order the fields are
    * declared in.
    */
   public ContactListLoader(int contactListTypeId, int kind, String userId) {
      this.kind = kind;
      this.contactListTypeId = contactListTypeId;
      this.userId = userId;
   }

   @Override
   public final Object invoke(Object p) {
      try {
         switch(this.kind) {
            case 0: {
               int listTypeId = this.contactListTypeId;
               String user = this.userId;
               SQLiteConnection connection = (SQLiteConnection)p;
               // The function's argument must be a non-null SQLiteConnection; anything else fails
               // the cast or this check.
               Intrinsics.checkNotNullParameter(connection, "_connection");
               c statement = new c(connection.prepare("SELECT * FROM Contact where contactListTypeId == ?  AND userId == ?"));

               ArrayList contacts;
               try {
                  statement.h((long)listTypeId, 1);
                  statement.V(2, user);
                  // Each column is looked up by name once, before any row is read. A table missing
                  // any of these eight columns throws here.
                  int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                  int contactPhoneIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactPhoneId");
                  int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                  int numberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
                  int emailIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "email");
                  int contactListTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactListTypeId");
                  int selectedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "selected");
                  int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
                  contacts = new ArrayList();

                  // One Contact is added per row. A query with no matches returns an empty list,
                  // never null.
                  while(statement.k0()) {
                     String id = statement.t(idIndex);
                     Long contactPhoneId;
                     // contactPhoneId, name, number and email are nullable and checked first,
                     // while id and userId are read without a null check.
                     if (statement.isNull(contactPhoneIdIndex)) {
                        contactPhoneId = null;
                     } else {
                        contactPhoneId = statement.getLong(contactPhoneIdIndex);
                     }

                     String name;
                     if (statement.isNull(nameIndex)) {
                        name = null;
                     } else {
                        name = statement.t(nameIndex);
                     }

                     String number;
                     if (statement.isNull(numberIndex)) {
                        number = null;
                     } else {
                        number = statement.t(numberIndex);
                     }

                     String email;
                     if (statement.isNull(emailIndex)) {
                        email = null;
                     } else {
                        email = statement.t(emailIndex);
                     }

                     // The stored long is narrowed to int, so a value above Integer.MAX_VALUE
                     // would wrap.
                     int rowListTypeId = (int)statement.getLong(contactListTypeIdIndex);
                     boolean selected = false;
                     // Any non-zero stored value counts as selected. For example, 1 or 2 gives
                     // true and 0 gives false.
                     if ((int)statement.getLong(selectedIndex) != 0) {
                        selected = true;
                     }

                     String rowUserId = statement.t(userIdIndex);
                     contacts.add(new Contact(id, contactPhoneId, name, number, email, rowListTypeId, selected, rowUserId));
                  }
               } finally {
                  // Closing in finally releases the statement even if column lookup or row mapping
                  // throws.
                  statement.close();
               }

               return contacts;
            }
            // Same binding, column lookup and row mapping as kind 0, so the two branches return
            // equal lists for the same data.
            default: {
               int listTypeId = this.contactListTypeId;
               String user = this.userId;
               SQLiteConnection connection = (SQLiteConnection)p;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               c statement = new c(connection.prepare("SELECT * FROM Contact where contactListTypeId == ? AND userId == ?"));

               ArrayList contacts;
               try {
                  statement.h((long)listTypeId, 1);
                  statement.V(2, user);
                  int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                  int contactPhoneIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactPhoneId");
                  int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                  int numberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
                  int emailIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "email");
                  int contactListTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactListTypeId");
                  int selectedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "selected");
                  int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
                  contacts = new ArrayList();

                  while(statement.k0()) {
                     String id = statement.t(idIndex);
                     boolean phoneIdIsNull = statement.isNull(contactPhoneIdIndex);
                     Long contactPhoneId;
                     if (phoneIdIsNull) {
                        contactPhoneId = null;
                     } else {
                        contactPhoneId = statement.getLong(contactPhoneIdIndex);
                     }

                     String name;
                     if (statement.isNull(nameIndex)) {
                        name = null;
                     } else {
                        name = statement.t(nameIndex);
                     }

                     String number;
                     if (statement.isNull(numberIndex)) {
                        number = null;
                     } else {
                        number = statement.t(numberIndex);
                     }

                     String email;
                     if (statement.isNull(emailIndex)) {
                        email = null;
                     } else {
                        email = statement.t(emailIndex);
                     }

                     int rowListTypeId = (int)statement.getLong(contactListTypeIdIndex);
                     boolean selected;
                     if ((int)statement.getLong(selectedIndex) != 0) {
                        selected = true;
                     } else {
                        selected = false;
                     }

                     String rowUserId = statement.t(userIdIndex);
                     contacts.add(new Contact(id, contactPhoneId, name, number, email, rowListTypeId, selected, rowUserId));
                  }
               } finally {
                  statement.close();
               }

               return contacts;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as those from close()) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
