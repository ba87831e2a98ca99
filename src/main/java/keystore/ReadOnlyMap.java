/*
 * Wraps a map and delegates equality, hashing and printing to it, with EMPTY sharing one
 * unmodifiable empty map.
 */
package keystore;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ReadOnlyMap {
   public static final ReadOnlyMap EMPTY;
   public final Map map;

   public boolean equals(Object other) {
      if (!(other instanceof ReadOnlyMap)) {
         return false;
      } else {
         ReadOnlyMap that = (ReadOnlyMap)other;
         return this.map.equals(that.map);
      }
   }

   public int hashCode() {
      return this.map.hashCode();
   }

   public String toString() {
      return this.map.toString();
   }

   public ReadOnlyMap(Map wrapped) {
      // Keeps the caller's map itself, so later changes to it show through this wrapper.
      this.map = wrapped;
   }

   static {
      Map emptyMap = new HashMap();
      EMPTY = new ReadOnlyMap(Collections.unmodifiableMap(emptyMap));
   }
}
