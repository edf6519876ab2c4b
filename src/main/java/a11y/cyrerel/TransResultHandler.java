/*
 * Receives an OCR result and either starts a translation job with the recognized lines, the stored
 * target language, screenshot and session id, or shows an empty-result toast and stops the job.
 */
package a11y.cyrerel;

import android.graphics.Bitmap;

import app.task4.FloatingWindowController;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.model.OcrEngineType;

import java.util.List;

public final class TransResultHandler implements callbacks.OcrCallback {
   public final long sessionId;
   public final String targetLang;
   public final FloatingWindowService windowService;
   public final Bitmap screenshot;

   public TransResultHandler(FloatingWindowService windowService, String targetLang, Bitmap screenshot, long sessionId) {
      this.windowService = windowService;
      this.targetLang = targetLang;
      this.screenshot = screenshot;
      this.sessionId = sessionId;
   }

   @Override
   public final void onResult(Object recordIdValue, OcrEngineType ocrEngineType, Boolean success, Object message, Object linesValue, Object textRects, Object bitmap, Integer code) {
      String recordId = (String) recordIdValue;
      boolean succeeded = success;
      List lines = (List) linesValue;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordId, "recordId");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ocrEngineType, "ocrEngineType");
      FloatingWindowService service = this.windowService;
      // Only a successful result with at least one line starts a job; a success with a null or
      // empty list is handled like a failure. The message, text rects, bitmap and code are not
      // used.
      if (succeeded && lines != null && !lines.isEmpty()) {
         TranslateJobManager.startJob(service, this.targetLang, lines, this.screenshot, recordId, this.sessionId);
         return;
      }

      FloatingWindowController controller = service.controller;
      kotlin.jvm.internal.Intrinsics.checkNotNull(controller);
      String tips = service.getString(R.string.tips_trans_job_result_empty);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tips, "getString(...)");
      controller.sendToast(tips);
      // Stopping comes after the toast, so the user is told before the job ends.
      TranslateJobManager.stopJob(true, null);
   }
}
