/*
 * Orders items in one of two ways chosen by mode: map entries by their Integer value, or OCR
 * rectangles by their top edge.
 */
package app.mocr;

import android.graphics.Rect;

import kotlin.comparisons.ComparisonsKt;

import com.ixbebex.ocr.SimpleOcrRect;

import java.util.Comparator;
import java.util.Map;

public final class RectTopComparator implements Comparator {
   public final int mode;

   public RectTopComparator(int mode) {
      this.mode = mode;
   }

   @Override
   public final int compare(Object a, Object b) {
      switch (this.mode) {
         case 0:
            // The arguments are swapped, so entries sort by descending value; values 7 and 3 put 7
            // first.
            return ComparisonsKt.compareValues((Integer)((Map.Entry)b).getValue(), (Integer)((Map.Entry)a).getValue());
         default:
            Rect a2 = ((SimpleOcrRect)a).getRect();
            Integer topA = null;
            if (a2 != null) {
               topA = a2.top;
            }

            Rect b2 = ((SimpleOcrRect)b).getRect();
            Integer topB = null;
            if (b2 != null) {
               topB = b2.top;
            }

            // Rectangles sort from top to bottom. An item without a rect has a null top, which
            // compareValues places before any number.
            return ComparisonsKt.compareValues(topA, topB);
      }
   }
}
