/*
 * Starts a translation job for the stored text rects once a result pair arrives, with no
 * screenshot and with the stored record and session ids.
 */
package a11y.cyrerel;

import com.ixbebex.a11y.FloatingWindowService;

import java.util.ArrayList;

public final class TransLanguageCallback implements kotlin.jvm.functions.Function2 {
   public final FloatingWindowService windowService;
   public final ArrayList textRectList;
   public final String recordId;
   public final long sessionId;

   public TransLanguageCallback(FloatingWindowService windowService, ArrayList textRectList, String recordId, long sessionId) {
      this.windowService = windowService;
      this.textRectList = textRectList;
      this.recordId = recordId;
      this.sessionId = sessionId;
   }

   @Override
   public Object invoke(Object resultValue, Object error) {
      kotlin.Pair result = (kotlin.Pair) resultValue;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
      String detected = (String) result.getFirst();
      // The pair's first element is the language passed on, and "en" is used when it is null; the
      // second invoke argument is ignored.
      String lang = detected == null ? "en" : detected;
      TranslateJobManager.startJob(this.windowService, lang, this.textRectList, null, this.recordId, this.sessionId);
      return kotlin.Unit.INSTANCE;
   }
}
