/*
 * Immutable value describing a key's status, numeric id, type and prefix, with value equality over
 * all four fields.
 */
package keystore;

import java.util.Objects;

import status.StatusCode;

public final class KeyStatus {
   public final int keyId;
   public final String keyPrefix;
   public final String keyType;
   public final StatusCode status;

   /**
    * Argument order differs from field order: status first, then id, type and prefix.
    */
   public KeyStatus(StatusCode status, int keyId, String keyType, String keyPrefix) {
      super();
      this.status = status;
      this.keyId = keyId;
      this.keyType = keyType;
      this.keyPrefix = keyPrefix;
   }

   public boolean equals(Object other) {
      if (!(other instanceof KeyStatus)) {
         return false;
      } else {
         KeyStatus that = (KeyStatus)other;
         // status is compared by reference, while keyType and keyPrefix use equals and must be
         // non-null on this side or a NullPointerException follows.
         if (this.status != that.status) {
            return false;
         } else if (this.keyId != that.keyId) {
            return false;
         } else if (!this.keyType.equals(that.keyType)) {
            return false;
         } else {
            return this.keyPrefix.equals(that.keyPrefix);
         }
      }
   }

   public int hashCode() {
      Integer boxedKeyId = this.keyId;
      String type = this.keyType;
      String prefix = this.keyPrefix;
      // Hashes the same four fields as equals, so equal keys hash alike; Objects.hash accepts
      // nulls.
      Object[] values = new Object[]{this.status, boxedKeyId, type, prefix};
      return Objects.hash(values);
   }

   public String toString() {
      int id = this.keyId;
      return "(status=" + this.status + ", keyId=" + id + ", keyType='" + this.keyType + "', keyPrefix='" + this.keyPrefix + "')";
   }
}
