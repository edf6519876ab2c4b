/*
 * Value type for the four edges of a text block, each an IdPair. Equality and hashing go field by
 * field, and toString gives a compact form such as (l:(id:1,m:0),t:...).
 */
package textlayout;

import kotlin.jvm.internal.Intrinsics;

public final class Bounds {
   public final IdPair bottom;
   public final IdPair left;
   public final IdPair right;
   public final IdPair top;

   public Bounds(IdPair left, IdPair top, IdPair right, IdPair bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof Bounds)) {
         return false;
      } else {
         Bounds other = (Bounds)obj;
         // Intrinsics.areEqual treats two null edges as equal.
         if (!Intrinsics.areEqual(this.left, other.left)) {
            return false;
         } else if (!Intrinsics.areEqual(this.top, other.top)) {
            return false;
         } else if (!Intrinsics.areEqual(this.right, other.right)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.bottom, other.bottom);
         }
      }
   }

   public int hashCode() {
      // Unlike equals, this calls hashCode on every edge directly, so all four edges must be
      // non-null here.
      return ((this.left.hashCode() * 31 + this.top.hashCode()) * 31 + this.right.hashCode()) * 31 + this.bottom.hashCode();
   }

   public String toString() {
      return "(l:" + this.left + ",t:" + this.top + ",r:" + this.right + ",b:" + this.bottom + ")";
   }
}
