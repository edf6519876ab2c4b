/*
 * Callback that either merges one translated segment into shared result maps or, in the bitmap
 * case, starts a bitmap-based translation once a language result arrives. Kinds 0, 1 and 2 run the
 * same steps. Each saves the segment under the text and the language currently in the shared Ref.
 * It then passes the segment and its index to TranslationHelper.handleSegment, along with both
 * maps and the final callback.
 */
package app.translate2;

import android.graphics.Bitmap;

import com.ixbebex.a11y.FloatingWindowService;

import a11y.cyrerel.CyreRelManager;

import app.glossary.SegmentRecord;

import core.ColorResult;
import kotlin.Unit;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import functions.ResultCallback2;

import java.util.LinkedHashMap;
import java.util.List;

public final class ResultHandler implements ResultCallback2 {
   /**
    * Set to 3 by the service constructor and taken from the caller by the map constructor; the
    * switch treats every value other than 0, 1 and 2 as the bitmap case.
    */
   public final int kind;
   public final Object target;
   public final String text;
   /**
    * This field and the two after it change meaning with kind. For 0 to 2 they hold the two maps
    * and the final callback; for the bitmap case they hold the segment list and the two bitmaps.
    */
   public final Object items;
   public final Object bitmapOne;
   public final Object bitmapTwo;

   public ResultHandler(FloatingWindowService target, String text, List cacheMapOne, Bitmap cacheMapTwo, Bitmap fallbackCallback) {
      this.kind = 3;
      this.target = target;
      this.text = text;
      this.items = cacheMapOne;
      this.bitmapOne = cacheMapTwo;
      this.bitmapTwo = fallbackCallback;
   }

   public ResultHandler(String text, Ref.ObjectRef target, LinkedHashMap items, LinkedHashMap cacheMapTwo, ResultCallback2 finalCallback, int kind) {
      this.kind = kind;
      this.text = text;
      this.target = target;
      this.items = items;
      this.bitmapOne = cacheMapTwo;
      this.bitmapTwo = finalCallback;
   }

   public final Object invoke(Object code, Object error) {
      switch (this.kind) {
         case 0: {
            Ref.ObjectRef holder = (Ref.ObjectRef) this.target;
            // Unboxing throws NullPointerException on a null index, and the check below rejects a
            // null segment, both before anything is saved.
            int index = (Integer) code;
            SegmentRecord translation = (SegmentRecord) error;
            Intrinsics.checkNotNullParameter(translation, "it");
            // Read at call time, so a language stored in the Ref after construction is the one
            // used.
            String language = (String) holder.element;
            // Saving runs before merging, so the segment is stored even if the merge step then
            // fails.
            TranslationHelper.saveSegment(this.text, language, translation);
            TranslationHelper.handleSegment(index, translation, (LinkedHashMap) this.items, (LinkedHashMap) this.bitmapOne, (ResultCallback2) this.bitmapTwo);
            break;
         }
         case 1: {
            Ref.ObjectRef holder = (Ref.ObjectRef) this.target;
            int index = (Integer) code;
            SegmentRecord fallback = (SegmentRecord) error;
            Intrinsics.checkNotNullParameter(fallback, "it");
            String resolvedLang = (String) holder.element;
            TranslationHelper.saveSegment(this.text, resolvedLang, fallback);
            TranslationHelper.handleSegment(index, fallback, (LinkedHashMap) this.items, (LinkedHashMap) this.bitmapOne, (ResultCallback2) this.bitmapTwo);
            break;
         }
         case 2: {
            Ref.ObjectRef holder = (Ref.ObjectRef) this.target;
            int index = (Integer) code;
            SegmentRecord translation = (SegmentRecord) error;
            Intrinsics.checkNotNullParameter(translation, "it");
            String language = (String) holder.element;
            TranslationHelper.saveSegment(this.text, language, translation);
            TranslationHelper.handleSegment(index, translation, (LinkedHashMap) this.items, (LinkedHashMap) this.bitmapOne, (ResultCallback2) this.bitmapTwo);
            break;
         }
         default: {
            FloatingWindowService service = (FloatingWindowService) this.target;
            List list = (List) this.items;
            Bitmap bitmap = (Bitmap) this.bitmapOne;
            Bitmap bitmap1 = (Bitmap) this.bitmapTwo;
            ColorResult result = (ColorResult) code;
            Throwable throwable = (Throwable) error;
            Intrinsics.checkNotNullParameter(result, "result");
            // Takes the language from the result's second component; for example, a result whose
            // second is null translates with "en".
            String language = (String) result.second;
            if (language == null) {
               language = "en";
            }

            // Only this path reads the service constructor's fields, and no save or merge step
            // runs here.
            CyreRelManager.translateWithBitmaps(service, this.text, language, list, bitmap, bitmap1);
         }
      }

      return Unit.INSTANCE;
   }
}
