/*
 * Value holder for a computed background: text and background colours as ints, an optional bitmap
 * and a required BackgroundType. equals and hashCode cover all four fields. toString prints the
 * colours through Logger.formatColor and shows the bitmap only as width x height.
 */
package background;

import android.graphics.Bitmap;

import app.activity.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundResult {
   public final int bgColor;
   /**
    * Mutable, like bgType. Changing either field after the object is in a hash-based collection
    * changes its hashCode.
    */
   public Bitmap bitmap;
   public BackgroundType bgType;
   public final int textColor;

   public BackgroundResult(int textColor, int bgColor, Bitmap bitmap, BackgroundType bgType) {
      // bgType must be non-null, because hashCode dereferences it without a check.
      Intrinsics.checkNotNullParameter(bgType, "bgType");
      this.textColor = textColor;
      this.bgColor = bgColor;
      this.bitmap = bitmap;
      this.bgType = bgType;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof BackgroundResult)) {
         return false;
      } else {
         BackgroundResult other = (BackgroundResult)obj;
         if (this.textColor != other.textColor) {
            return false;
         } else if (this.bgColor != other.bgColor) {
            return false;
         } else if (!Intrinsics.areEqual(this.bitmap, other.bitmap)) {
            return false;
         } else {
            return this.bgType == other.bgType;
         }
      }
   }

   public int hashCode() {
      int textColorHash = Integer.hashCode(this.textColor);
      int bgColorHash = Integer.hashCode(this.bgColor);
      Bitmap bitmap = this.bitmap;
      int bitmapHash;
      // A null bitmap counts as 0, so a result without a bitmap and one whose bitmap hashes to 0
      // collide, although equals still tells them apart.
      if (bitmap == null) {
         bitmapHash = 0;
      } else {
         bitmapHash = bitmap.hashCode();
      }

      return (((textColorHash * 31 + bgColorHash) * 31 + bitmapHash) * 31) + this.bgType.hashCode();
   }

   public String toString() {
      String textColorText = Logger.formatColor(this.textColor);
      String bgColorText = Logger.formatColor(this.bgColor);
      Bitmap bitmap = this.bitmap;
      Integer width;
      if (bitmap != null) {
         width = bitmap.getWidth();
      } else {
         width = null;
      }

      bitmap = this.bitmap;
      Integer height;
      if (bitmap != null) {
         height = bitmap.getHeight();
      } else {
         height = null;
      }

      // With no bitmap, the size part reads "nullxnull".
      return "BackgroundResult(textColor=" + textColorText + ", bgColor=" + bgColorText + ", bg=" + width + "x" + height + ", bgType=" + this.bgType + ")";
   }
}
