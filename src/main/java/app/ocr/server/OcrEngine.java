/*
 * Singleton RecognitionListener that passes single-image recognition to OcrServerNet. It adds the
 * user's target language from settings and wraps the caller's callback in an OcrCallbackAdapter.
 * The call returns at once, and the result arrives later through the adapter on an executor
 * thread.
 */
package app.ocr.server;

import android.graphics.Bitmap;

import java.util.List;

import app.task4.SettingsDefaults;

import app.ocr.OcrCallbackAdapter;

import ocr.pipeline.RecognitionListener;

import kotlin.jvm.internal.Intrinsics;

import callbacks.OcrCallback;

import app.layout.Orientation;

import session.SessionTag;

public final class OcrEngine implements RecognitionListener {
   /**
    * The class holds no state, so every caller shares this one instance.
    */
   public static final OcrEngine INSTANCE = new OcrEngine();

   @Override
   public final void recognize(String recordId, String sourceLang, Bitmap bitmap, Orientation orientation, OcrCallback callback) {
      Intrinsics.checkNotNullParameter(recordId, "recordId");
      Intrinsics.checkNotNullParameter(sourceLang, "sourceLang");
      Intrinsics.checkNotNullParameter(bitmap, "bitmap");
      bitmap.getWidth();
      bitmap.getHeight();
      SessionTag client = OcrServerNet.client;
      // The setting must hold a value. If it is null, checkNotNull throws before any request is
      // queued; otherwise the value is cast to String.
      Object targetLanguage = SettingsDefaults.targetLanguage.getValue();
      Intrinsics.checkNotNull(targetLanguage);
      OcrServerNet.recognizeAsync(bitmap, recordId, sourceLang, (String)targetLanguage, orientation, new OcrCallbackAdapter(callback, 1), false);
   }

   @Override
   public final void recognizeBatch(String recordId, String sourceLang, Bitmap bitmap, List a11yTextNodes, OcrCallback callback) {
      Intrinsics.checkNotNullParameter(recordId, "recordId");
      Intrinsics.checkNotNullParameter(sourceLang, "sourceLang");
      Intrinsics.checkNotNullParameter(bitmap, "bitmap");
      Intrinsics.checkNotNullParameter(a11yTextNodes, "a11yTextNodes");
      bitmap.getWidth();
      bitmap.getHeight();
      // Every batch call ends here after its parameter checks; only the single-image path reaches
      // the server.
      throw new UnsupportedOperationException();
   }
}
