/*
 * Handles the completion of an online translation call and passes the outcome on to a
 * RetryOnTimeoutCallback. invoke logs the language pair, text length and elapsed time, then
 * notifies TranslationHelper that the translation ended. It takes the first segment's label,
 * formats it for the language pair and delivers it with a null error. Otherwise it delivers null
 * with the call's error. Exceptions are logged and swallowed, and false is returned on every path.
 */
package app.translate2;

import android.content.Context;

import app.activity.Logger;
import app.translate.RemainingTimeChecker;
import app.glossary.SegmentRecord;

import io.grpc.StatusException;

import java.util.List;

import collections.NumberListUtils;
import functions.TripleCallback;

public final class OnlineTransCallback2 implements TripleCallback {
   public final Throwable error;
   public final Context context;
   public final RetryOnTimeoutCallback callback;
   public final String text;
   public final boolean flag;
   /**
    * Milliseconds captured before the call; the log reports elapsed time as the current time minus
    * this.
    */
   public final long startTime;
   public final String name;
   public final String sourceLang;
   public final String targetLang;

   public OnlineTransCallback2(String name, String sourceLang, String targetLang, String text, long startTime, Throwable error, Context context, boolean flag, RetryOnTimeoutCallback callback) {
      this.name = name;
      this.sourceLang = sourceLang;
      this.targetLang = targetLang;
      this.text = text;
      this.startTime = startTime;
      this.error = error;
      this.context = context;
      this.flag = flag;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object codeValue, Object listValue, Object errorValue) {
      Object[] logArgs = new Object[1];
      String name = this.name;
      String sourceLang = this.sourceLang;
      String targetLang = this.targetLang;
      String text = this.text;
      long startTime = this.startTime;
      Throwable error = this.error;
      Context context = this.context;
      boolean flag = this.flag;
      RetryOnTimeoutCallback callback = this.callback;
      Integer code = (Integer)codeValue;
      List segments = (List)listValue;
      Throwable callError = (Throwable)errorValue;
      try {
         // The logged error is the one captured at construction, not the error passed to invoke.
         logArgs[0] = "gonlineTrans end, " + name + ", " + sourceLang + ", " + targetLang + ", " + text.length() + ", t:" + (System.currentTimeMillis() - startTime) + ", error:" + error;
         Logger.logValues("STT", logArgs);
         // Runs before any result is delivered, whether the call succeeded or not.
         TranslationHelper.onTransEnd(context, flag);
         // This check has no effect: the instanceof result is never used; the error from the call
         // is sent on to the callback below.
         if (RemainingTimeChecker.isRemainingEnough(flag, false) && callError != null) {
            boolean isStatusError = callError instanceof StatusException;
         }

         SegmentRecord segment;
         String translated;
         // Only the first segment is used; a null or empty list, a null first element or a null
         // label all fall through to the failure delivery below.
         if (segments != null) {
            segment = (SegmentRecord)NumberListUtils.firstOrNull(segments);
            if (segment != null) {
               translated = segment.label;
               if (translated != null) {
                  translated = TranslationHelper.formatResult(sourceLang, targetLang, translated);
                  // With a null error, RetryOnTimeoutCallback forwards this text rather than
                  // retrying.
                  callback.invoke(translated, (Throwable)null);
                  return false;
               }
            }
         }

         // The callback gets the call's error, if any, so RetryOnTimeoutCallback's own error path
         // can react to a failure.
         translated = null;
         callback.invoke(translated, callError);
      } catch (Exception e) {
         app.helper.CommonUtils.logWithPrefix("singleLangTrans callback error:", e.getMessage(), "STT", e);
      }
      return false;
   }
}
