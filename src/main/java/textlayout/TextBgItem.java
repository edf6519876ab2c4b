/*
 * Tracks one text rectangle: id and origin are fixed at construction, while view, targetRect and
 * backgroundResult start null and are filled in later. equals and hashCode cover all five fields,
 * including the mutable ones, and toString shows only id, targetRect and backgroundResult.
 */
package textlayout;

import android.graphics.Rect;
import android.view.View;

import com.ixbebex.overlaymask.data.TextRectModel;

import background.BackgroundResult;

import kotlin.jvm.internal.Intrinsics;

public final class TextBgItem {
   public BackgroundResult backgroundResult;
   public final int id;
   public final TextRectModel origin;
   public Rect targetRect;
   public View view;

   public TextBgItem(int id, TextRectModel origin) {
      Intrinsics.checkNotNullParameter(origin, "origin");
      this.id = id;
      // origin is checked non-null above, and hashCode relies on that without its own check.
      this.origin = origin;
      // These three fields take part in equals and hashCode, so filling them in changes the item's
      // hash. An item placed in a hash-based set, or used as a map key, beforehand will not be
      // found afterwards.
      this.view = null;
      this.targetRect = null;
      this.backgroundResult = null;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof TextBgItem)) {
         return false;
      } else {
         TextBgItem other = (TextBgItem)obj;
         if (this.id != other.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.origin, other.origin)) {
            return false;
         } else if (!Intrinsics.areEqual(this.view, other.view)) {
            return false;
         } else if (!Intrinsics.areEqual(this.targetRect, other.targetRect)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.backgroundResult, other.backgroundResult);
         }
      }
   }

   public int hashCode() {
      int idHash = Integer.hashCode(this.id);
      int originHash = this.origin.hashCode();
      View view = this.view;
      int resultHash = 0;
      int viewHash;
      if (view == null) {
         viewHash = 0;
      } else {
         viewHash = view.hashCode();
      }

      Rect rect = this.targetRect;
      int rectHash;
      if (rect == null) {
         rectHash = 0;
      } else {
         rectHash = rect.hashCode();
      }

      BackgroundResult result = this.backgroundResult;
      if (result != null) {
         resultHash = result.hashCode();
      }

      // Each null mutable field adds 0 in its slot of the 31-based chain.
      return (((idHash * 31 + originHash) * 31 + viewHash) * 31 + rectHash) * 31 + resultHash;
   }

   public String toString() {
      Rect rect = this.targetRect;
      BackgroundResult result = this.backgroundResult;
      return "TextBgItem(id=" + this.id + ", targetRect=" + rect + ", backgroundResult=" + result + ")";
   }
}
