/*
 * Implements the RecognitionListener interface on top of OcrPartnerNet: single-image recognition
 * goes to ocrRemote with the target language from settings and the callback wrapped in
 * OcrCallbackAdapter, and batch recognition with accessibility text nodes is refused.
 */
package app.ocr;

import android.graphics.Bitmap;

import java.util.List;

import callbacks.OcrCallback;
import app.layout.Orientation;
import session.SessionTag;
import kotlin.jvm.internal.Intrinsics;
import ocr.pipeline.RecognitionListener;
import app.task4.SettingsDefaults;

public final class RemoteOcrEngine implements RecognitionListener {
   /**
    * Holds no state; the shared channel and session live in OcrPartnerNet.
    */
   public static final RemoteOcrEngine INSTANCE = new RemoteOcrEngine();

   @Override
   public final void recognize(String recordId, String sourceLang, Bitmap bitmap, Orientation orientation, OcrCallback callback) {
      Intrinsics.checkNotNullParameter(recordId, "recordId");
      Intrinsics.checkNotNullParameter(sourceLang, "sourceLang");
      Intrinsics.checkNotNullParameter(bitmap, "bitmap");
      bitmap.getWidth();
      bitmap.getHeight();
      SessionTag tag = OcrPartnerNet.sessionTag;
      // The setting must hold a value, or checkNotNull throws; it is cast to String for ocrRemote.
      Object targetLang = SettingsDefaults.targetLanguage.get();
      Intrinsics.checkNotNull(targetLang);
      // Passes fromBubble as false, so any error toast is shown the non-bubble way.
      OcrPartnerNet.ocrRemote(bitmap, recordId, sourceLang, (String) targetLang, orientation, new OcrCallbackAdapter(callback, 0), false);
   }

   @Override
   public final void recognizeBatch(String recordId, String sourceLang, Bitmap bitmap, List a11yTextNodes, OcrCallback callback) {
      Intrinsics.checkNotNullParameter(recordId, "recordId");
      Intrinsics.checkNotNullParameter(sourceLang, "sourceLang");
      Intrinsics.checkNotNullParameter(bitmap, "bitmap");
      Intrinsics.checkNotNullParameter(a11yTextNodes, "a11yTextNodes");
      bitmap.getWidth();
      bitmap.getHeight();
      // Throws after checking its arguments, so this engine must not be given the batch path.
      throw new UnsupportedOperationException();
   }
}
