/*
 * Pairs a font size with a TextShowConfig, comparing and hashing on both fields.
 */
package textlayout;

import kotlin.jvm.internal.Intrinsics;

public final class FontSizeInfo {
   public float fontSize;
   public TextShowConfig textShowConfig;

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof FontSizeInfo)) {
         return false;
      } else {
         FontSizeInfo other = (FontSizeInfo)obj;
         // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, unlike ==.
         if (Float.compare(this.fontSize, other.fontSize) != 0) {
            return false;
         } else {
            return Intrinsics.areEqual(this.textShowConfig, other.textShowConfig);
         }
      }
   }

   public int hashCode() {
      // textShowConfig starts null under the default constructor and must be set before hashing.
      return Float.hashCode(this.fontSize) * 31 + this.textShowConfig.hashCode();
   }

   public String toString() {
      return "FontSizeInfo(fontSize=" + this.fontSize + ", textShowConfig=" + this.textShowConfig + ")";
   }
}
