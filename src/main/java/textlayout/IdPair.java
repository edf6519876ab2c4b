/*
 * Pair of nullable Integers, an id and a mode, with null-safe equality and hashing.
 */
package textlayout;

import kotlin.jvm.internal.Intrinsics;

public final class IdPair {
   public final Integer id;
   public final Integer mode;

   public IdPair(Integer id, Integer mode) {
      this.id = id;
      this.mode = mode;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof IdPair)) {
         return false;
      } else {
         IdPair other = (IdPair)obj;
         if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.mode, other.mode);
         }
      }
   }

   public int hashCode() {
      int idHash;
      if (this.id == null) {
         idHash = 0;
      } else {
         idHash = this.id.hashCode();
      }

      Integer mode = this.mode;
      int modeHash;
      if (mode == null) {
         modeHash = 0;
      } else {
         modeHash = mode.hashCode();
      }

      // Nulls count as 0. For example, id 3 with mode null gives 3*31+0 = 93, and toString shows
      // (id:3,m:null).
      return idHash * 31 + modeHash;
   }

   public String toString() {
      return "(id:" + this.id + ",m:" + this.mode + ")";
   }
}
