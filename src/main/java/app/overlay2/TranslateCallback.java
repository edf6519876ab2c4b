/*
 * Serves as a two-argument result callback whose kind selects what it does with a value and a
 * failure. Kind 0 stores a retranslated result text through the job history window. Kind 1 reports
 * the end of a screen-area translation job and fails the job on error. Kind 4 assigns a
 * recognition language to each OCR result before passing the list on. Every path returns
 * Unit.INSTANCE.
 */
package app.overlay2;

import functions.ResultCallback2;
import android.graphics.Bitmap;
import android.graphics.Point;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.db.entity.TransResultText;
import com.ixbebex.i18n.R;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.manager.TransItem;
import com.ixbebex.ocr.OcrResultModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import a11y.cyrerel.TranslateJobManager;
import app.activity.Logger;
import app.bubble.BubbleUtils;
import app.function.TripleCallback;
import app.language.LanguageResolver;
import app.ocr.job.BaseTransJob;
import app.ocr.job.TransOverlayBase;
import app.render.ImageRenderer;
import app.calsato.TransResultViewer;
import app.task4.FloatingWindowController;
import textlayout.TextShowConfig;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TranslateCallback implements ResultCallback2 {
   // selects which of the callbacks below this instance performs
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Arguments are stored in first, third, second order, so the second argument lands in third:
    * ResultClickListener's (text, window, requestId) gives first=text, third=window,
    * second=requestId, as kind 0 expects.
    */
   public TranslateCallback(Object first, Object third, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.third = third;
      this.second = second;
   }

   /**
    * Kind 2 made here falls to the default branch and does nothing.
    */
   public TranslateCallback(FloatingWindowService service, String requestId, List list) {
      this.kind = 2;
      this.first = service;
      this.second = requestId;
      this.third = list;
   }

   @Override
   public final Object invoke(Object value, Object failure) {
      switch (this.kind) {
         case 0:
            {
               TransResultText text = (TransResultText)this.first;
               JobHistoryWindow window = (JobHistoryWindow)this.third;
               String requestId = (String)this.second;
               String translated = (String)value;
               Throwable error = (Throwable)failure;
               // A failed run leaves the entry and its stored translation as they were.
               if (error != null) {
                  break;
               }
               // Only the translation changes; the origin is written back unchanged.
               text.setOriginText(text.getOriginText());
               text.setTransText(translated);
               // The updated entry goes to the window's saveError together with the request id
               // that started the retranslation.
               JobHistoryWindow.saveError(window, requestId, text);
               break;
            }
         case 1:
            {
               TransOverlayBase job = (TransOverlayBase)this.first;
               Object[] logArgs = new Object[1];
               TransJobRecord record = (TransJobRecord)this.third;
               FloatingWindowService service = (FloatingWindowService)this.second;
               Integer translateMode = (Integer)value;
               Throwable error = (Throwable)failure;
               String tag = job.getTag();
               // Elapsed time is now minus the record's begin time; a record begun 1500 ms earlier
               // logs time:1500 ms.
               logArgs[0] = "transAndShow trans all finished, recordId:" + record.getRecordId() + ", time:"
                       + (System.currentTimeMillis() - record.getBeginTime()) + " ms";
               Logger.info(tag, logArgs);
               if (error != null) {
                  Logger.error(job.getTag(),
                          "trans_area_screen error:" + error + ", translateMode:" + translateMode, error);
                  // Mode 2 reports the failure through the controller's toast as a needed offline
                  // language download; a null mode or any other value shows the generic error
                  // bubble with the error's message.
                  if (translateMode == null || translateMode.intValue() != 2) {
                     String message = service.getString(R.string.tips_translate_error_msg, error.getMessage());
                     BubbleUtils.showToast(message, true);
                  } else {
                     FloatingWindowController controller = service.controller;
                     String message = service.getString(R.string.tips_offline_language_download_need);
                     controller.sendToast(message);
                  }
                  // Throwables that are not Exceptions, such as an Error, are wrapped in a new
                  // Exception before the job is finished with code 2.
                  BaseTransJob.finishJob(job, error instanceof Exception ? (Exception)error : new Exception(error), 2);
               }
               return Unit.INSTANCE;
            }
         case 4:
            {
               ArrayList list = (ArrayList)this.first;
               TripleCallback callback = (TripleCallback)this.third;
               String preferredLang = (String)this.second;
               String detectedLang = (String)value;
               Objects.toString((Throwable)failure);
               String language;
               // A missing detection falls back to en when resolving each model, yet the callback
               // below still receives the original value, so it can see null.
               if (detectedLang == null) {
                  language = "en";
               } else {
                  language = detectedLang;
               }
               int size = list.size();
               int i = 0;
               while (i < size) {
                  Object element = list.get(i);
                  i++;
                  OcrResultModel model = (OcrResultModel)element;
                  String label = model.getLabel();
                  // Each model's language is resolved from the preferred language, the detected or
                  // fallback language passed twice, and the model's own label.
                  model.setRecognizedLanguage(LanguageResolver.resolve(preferredLang, language, language, label));
               }
               callback.onResult(Boolean.TRUE, detectedLang, list);
               break;
            }
         default:
            // Kinds 2, 3 and 5 showed results through APIs of another version
            // (TransResultViewer.showResult, ImageRenderer.render with a bitmap,
            // TranslateJobManager.showResult); nothing creates them, and they stand in
            // TranslateCallbackOtherVersion.java, out of the build.
            break;
      }
      // Kinds 0, 4 and the default branch reach this shared return.
      return Unit.INSTANCE;
   }
}
