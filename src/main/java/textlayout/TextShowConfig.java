package textlayout;

import android.graphics.Point;

import kotlin.jvm.internal.Intrinsics;

public final class TextShowConfig {
   public final Integer maxHeight;
   public final Integer maxLinesForCalc;
   public final Integer maxLinesForShow;
   public final Integer maxWidth;
   public final boolean isShowInVertical;
   public final Float showLineHeight;
   /**
    * The only reference field that hashCode uses without a null check, so it must be non-null
    * before hashing.
    */
   public final Point targetTextShowPosition;

   public TextShowConfig(Integer maxWidth, Integer maxHeight, Integer maxLinesForCalc, Integer maxLinesForShow, boolean isShowInVertical, Float showLineHeight, Point targetTextShowPosition) {
      this.maxWidth = maxWidth;
      this.maxHeight = maxHeight;
      this.maxLinesForCalc = maxLinesForCalc;
      this.maxLinesForShow = maxLinesForShow;
      this.isShowInVertical = isShowInVertical;
      this.showLineHeight = showLineHeight;
      this.targetTextShowPosition = targetTextShowPosition;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof TextShowConfig)) {
         return false;
      } else {
         TextShowConfig other = (TextShowConfig)obj;
         if (!Intrinsics.areEqual(this.maxWidth, other.maxWidth)) {
            return false;
         } else if (!Intrinsics.areEqual(this.maxHeight, other.maxHeight)) {
            return false;
         } else if (!Intrinsics.areEqual(this.maxLinesForCalc, other.maxLinesForCalc)) {
            return false;
         } else if (!Intrinsics.areEqual(this.maxLinesForShow, other.maxLinesForShow)) {
            return false;
         } else if (this.isShowInVertical != other.isShowInVertical) {
            return false;
         } else if (!Intrinsics.areEqual(this.showLineHeight, other.showLineHeight)) {
            return false;
         } else {
            // Android Point compares by x and y, so two positions at the same coordinates are
            // equal.
            return Intrinsics.areEqual(this.targetTextShowPosition, other.targetTextShowPosition);
         }
      }
   }

   public int hashCode() {
      int lineHeightHash = 0;
      int maxWidthHash;
      // An unset limit hashes as 0, the same as a limit of 0. equals still separates them, because
      // areEqual treats null and 0 as different.
      if (this.maxWidth == null) {
         maxWidthHash = 0;
      } else {
         maxWidthHash = this.maxWidth.hashCode();
      }

      int maxHeightHash;
      if (this.maxHeight == null) {
         maxHeightHash = 0;
      } else {
         maxHeightHash = this.maxHeight.hashCode();
      }

      int linesForCalcHash;
      if (this.maxLinesForCalc == null) {
         linesForCalcHash = 0;
      } else {
         linesForCalcHash = this.maxLinesForCalc.hashCode();
      }

      int linesForShowHash;
      if (this.maxLinesForShow == null) {
         linesForShowHash = 0;
      } else {
         linesForShowHash = this.maxLinesForShow.hashCode();
      }

      // Boolean.hashCode gives 1231 for true and 1237 for false.
      int verticalHash = Boolean.hashCode(this.isShowInVertical);
      Float lineHeight = this.showLineHeight;
      if (lineHeight != null) {
         lineHeightHash = lineHeight.hashCode();
      }

      // Folds the seven field hashes left to right, multiplying the running value by 31 before
      // adding each next hash, so swapping two field values usually changes the result.
      return (((((maxWidthHash * 31 + maxHeightHash) * 31 + linesForCalcHash) * 31 + linesForShowHash) * 31 + verticalHash) * 31 + lineHeightHash) * 31 + this.targetTextShowPosition.hashCode();
   }

   public String toString() {
      return "TextShowConfig(maxWidth=" + this.maxWidth + ", maxHeight=" + this.maxHeight + ", maxLinesForCalc=" + this.maxLinesForCalc + ", maxLinesForShow=" + this.maxLinesForShow + ", isShowInVertical=" + this.isShowInVertical + ", showLineHeight=" + this.showLineHeight + ", targetTextShowPosition=" + this.targetTextShowPosition + ")";
   }
}
