/*
 * Runs on-device ML Kit text recognition on bitmaps and chooses a recognizer from the source
 * language code. Five recognizer clients live in static fields and are created by loadModels,
 * which both recognition methods call first; once the modelsLoaded flag is set, later calls return
 * at once. recognize and recognizeBatch choose the engine the same way and differ only in the
 * success handler and failure mode they attach. The single-image path passes on the orientation,
 * while the batch path passes the accessibility text nodes and the InputImage.
 */
package app.mocr;

import android.graphics.Bitmap;

import app.activity.Logger;

import app.layout.Orientation;

import app.ocr.job.ResultDispatcher;

import callbacks.OcrCallback;

import com.google.mlkit.vision.text.TextRecognition;

import com.google.mlkit.vision.text.TextRecognizer;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions;

import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions;

import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions;

import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions;

import com.google.mlkit.vision.common.InputImage;

import java.util.List;

import ocr.pipeline.RecognitionListener;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils2;

import com.google.android.gms.tasks.Task;

import tasks.ThreadPool;

public final class MOcrService implements RecognitionListener {
   /**
    * Once this is true, loadModels returns without touching the engines.
    */
   public static boolean modelsLoaded;
   public static TextRecognizer latinEngine;
   public static TextRecognizer chineseEngine;
   public static TextRecognizer koreanEngine;
   public static TextRecognizer japaneseEngine;
   public static TextRecognizer devanagariEngine;
   public static final MOcrService INSTANCE = new MOcrService();


   /**
    * Closes any engines that already exist before creating new clients, so replacing a field never
    * leaves an older client open. The Latin engine uses the default options, and the other four
    * use their script-specific options.
    */
   public static void loadModels() {
      if (modelsLoaded) {
         return;
      }
      Logger.info("MOcrSimpleService", "MOcrLanguageIdService, loadModel");
      Logger.info("MOcrSimpleService", "MOcrLanguageIdService, destroy");
      if (latinEngine != null) {
         latinEngine.close();
      }

      if (chineseEngine != null) {
         chineseEngine.close();
      }

      if (japaneseEngine != null) {
         japaneseEngine.close();
      }

      if (koreanEngine != null) {
         koreanEngine.close();
      }

      if (devanagariEngine != null) {
         devanagariEngine.close();
      }

      chineseEngine = TextRecognition.getClient(new ChineseTextRecognizerOptions());
      japaneseEngine = TextRecognition.getClient(new JapaneseTextRecognizerOptions());
      koreanEngine = TextRecognition.getClient(new KoreanTextRecognizerOptions());
      devanagariEngine = TextRecognition.getClient(new DevanagariTextRecognizerOptions());
      latinEngine = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
      modelsLoaded = true;
   }

   @Override
   public final void recognize(String recordId, String sourceLang, Bitmap bitmap, Orientation orientation, OcrCallback callback) {
      Intrinsics.checkNotNullParameter(recordId, "recordId");
      Intrinsics.checkNotNullParameter(sourceLang, "sourceLang");
      Intrinsics.checkNotNullParameter(bitmap, "bitmap");
      Logger.info("MOcrSimpleService", "begin mocr runModel, recordId:" + recordId + ", sourceLang:" + sourceLang);
      MOcrService.loadModels();
      long l = System.currentTimeMillis();
      TextRecognizer vision;
      Task task = null;
      // The bitmap is wrapped with a rotation of 0 degrees, so it is recognized as stored, and
      // orientation only reaches the success handler.
      InputImage image = InputImage.fromBitmap(bitmap, 0);
      // Codes map to engines as follows: zh to Chinese, ja to Japanese, ko to Korean, and hi, mr
      // or ne to Devanagari. Any other code, such as fr or en, falls through to the Latin engine.
      if (StringUtils2.equalsIgnoreCase(sourceLang, "zh", false)) {
         vision = chineseEngine;
      } else {
         if (StringUtils2.equalsIgnoreCase(sourceLang, "ja", false)) {
            vision = japaneseEngine;
         } else if (StringUtils2.equalsIgnoreCase(sourceLang, "ko", false)) {
            vision = koreanEngine;
         } else if (!StringUtils2.equalsIgnoreCase(sourceLang, "hi", false) && !StringUtils2.equalsIgnoreCase(sourceLang, "mr", false) && !StringUtils2.equalsIgnoreCase(sourceLang, "ne", false)) {
            vision = latinEngine;
         } else {
            vision = devanagariEngine;
         }
      }

      // If the chosen engine is null, no listener is attached and the callback is never invoked
      // for this request.
      if (vision != null) {
         task = vision.process(image);
         if (task != null) {
            SimpleOcrRunLambda onSuccess = new SimpleOcrRunLambda(recordId, sourceLang, bitmap, l, orientation, callback);

            Executor executor = ThreadPool.executor;
            // The success handler runs on the ThreadPool executor. The failure listener is added
            // without an executor, so it runs on the main thread as Play Services tasks do by
            // default. Mode 0 marks a failure from the single-image path.
            task.addOnSuccessListener(executor, new ResultDispatcher(onSuccess, 23));
            task.addOnFailureListener(new OcrFailureListener(recordId, sourceLang, bitmap, callback, 0));
         }

      }
   }

   /**
    * Uses the same engine selection as recognize. The success handler also receives the
    * accessibility text nodes and the InputImage, and the failure listener uses mode 1.
    */
   @Override
   public final void recognizeBatch(String recordId, String sourceLang, Bitmap bitmap, List a11yTextNodes, OcrCallback callback) {
      Intrinsics.checkNotNullParameter(recordId, "recordId");
      Intrinsics.checkNotNullParameter(sourceLang, "sourceLang");
      Intrinsics.checkNotNullParameter(bitmap, "bitmap");
      Intrinsics.checkNotNullParameter(a11yTextNodes, "a11yTextNodes");
      Logger.info("MOcrSimpleService", "begin mocr runModelForA11y, recordId:" + recordId + ", sourceLang:" + sourceLang);
      MOcrService.loadModels();
      long l = System.currentTimeMillis();
      TextRecognizer vision;
      Task task = null;
      InputImage image = InputImage.fromBitmap(bitmap, 0);
      if (StringUtils2.equalsIgnoreCase(sourceLang, "zh", false)) {
         vision = chineseEngine;
      } else {
         if (StringUtils2.equalsIgnoreCase(sourceLang, "ja", false)) {
            vision = japaneseEngine;
         } else if (StringUtils2.equalsIgnoreCase(sourceLang, "ko", false)) {
            vision = koreanEngine;
         } else if (!StringUtils2.equalsIgnoreCase(sourceLang, "hi", false) && !StringUtils2.equalsIgnoreCase(sourceLang, "mr", false) && !StringUtils2.equalsIgnoreCase(sourceLang, "ne", false)) {
            vision = latinEngine;
         } else {
            vision = devanagariEngine;
         }
      }

      if (vision != null) {
         task = vision.process(image);
         if (task != null) {
            SimpleOcrTask onSuccess = new SimpleOcrTask(recordId, sourceLang, bitmap, l, a11yTextNodes, image, callback);

            Executor executor = ThreadPool.executor;
            task.addOnSuccessListener(executor, new ResultDispatcher(onSuccess, 24));
            task.addOnFailureListener(new OcrFailureListener(recordId, sourceLang, bitmap, callback, 1));
         }

      }
   }
}
