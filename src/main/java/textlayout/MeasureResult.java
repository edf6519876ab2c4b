/*
 * Holds a measured Size2 and a line count, compared on both.
 */
package textlayout;

import kotlin.jvm.internal.Intrinsics;

public final class MeasureResult {
   public Size2 size;
   public int lineCount;

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof MeasureResult)) {
         return false;
      } else {
         MeasureResult other = (MeasureResult)obj;
         if (!Intrinsics.areEqual(this.size, other.size)) {
            return false;
         } else {
            return this.lineCount == other.lineCount;
         }
      }
   }

   public int hashCode() {
      // size must be set first. For size 2x3 (hash 65) and 4 lines, this gives 65*31+4 = 2019.
      return this.size.hashCode() * 31 + Integer.hashCode(this.lineCount);
   }

   public String toString() {
      return "MeasureResult(size=" + this.size + ", lineCount=" + this.lineCount + ")";
   }
}
