/*
 * Immutable pair of integer width and height with value equality.
 */
package textlayout;

public final class Size2 {
   public final int height;
   public final int width;

   public Size2(int width, int height) {
      this.width = width;
      this.height = height;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof Size2)) {
         return false;
      } else {
         Size2 other = (Size2)obj;
         if (this.width != other.width) {
            return false;
         } else {
            return this.height == other.height;
         }
      }
   }

   public int hashCode() {
      // Width 2 and height 3 give 2*31+3 = 65. Note that toString labels the value "Size", not
      // "Size2".
      return Integer.hashCode(this.width) * 31 + Integer.hashCode(this.height);
   }

   public String toString() {
      return "Size(width=" + this.width + ", height=" + this.height + ")";
   }
}
