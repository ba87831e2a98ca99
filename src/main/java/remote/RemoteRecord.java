/*
 * Value object pairing an integer id with a status string, compared and hashed on both, with a
 * null status allowed.
 */
package remote;

import java.util.Objects;

public final class RemoteRecord {
   public final int id;
   public final String status;

   public RemoteRecord(int id, String status) {
      this.id = id;
      this.status = status;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RemoteRecord)) {
         return false;
      } else {
         RemoteRecord that = (RemoteRecord)other;
         if (this.id != that.id) {
            return false;
         } else {
            // Objects.equals makes two null statuses equal.
            return Objects.equals(this.status, that.status);
         }
      }
   }

   public int hashCode() {
      byte multiplier = 31;
      int idValue = this.id;
      Integer boxedId = idValue;
      int statusHash = 0;
      // 31 times the id plus the status hash, with 0 for null; for id 2 and status "a" this gives
      // 31 * 2 + 97 = 159.
      int result = Integer.hashCode(boxedId) * multiplier;
      String statusValue = this.status;
      if (statusValue != null) {
         statusHash = statusValue.hashCode();
      }

      return result + statusHash;
   }

   public String toString() {
      int idValue = this.id;
      return "RemoteRecord(id=" + idValue + ", status=" + this.status + ")";
   }
}
