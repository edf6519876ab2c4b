/*
 * RxJava completion action that mirrors ErrorHandler on success. It optionally calls
 * TranslationHelper.onTransEnd, counts the success through CommonManager, then reports the code 2
 * with a null error to the callback.
 */
package app.translate2;

import android.content.Context;

import app.translate.CommonManager;

import io.reactivex.functions.Action;

import functions.ResultCallback2;

public final class SuccessCallback implements Action {
   public final boolean shouldDismiss;
   public final Context context;
   public final boolean shouldShowToast;
   public final ResultCallback2 callback;

   public SuccessCallback(boolean shouldDismiss, Context context, boolean shouldShowToast, ResultCallback2 callback) {
      this.shouldDismiss = shouldDismiss;
      this.context = context;
      this.shouldShowToast = shouldShowToast;
      this.callback = callback;
   }

   public final void run() {
      if (this.shouldDismiss) {
         TranslationHelper.onTransEnd(this.context, this.shouldShowToast);
      }

      // The count rises on every run, whether or not the onTransEnd step ran, and before the
      // callback is told.
      CommonManager.increaseTransSuccessCount();
      // A null second argument separates this report from ErrorHandler's, which passes the
      // throwable.
      this.callback.invoke(2, (Object) null);
   }
}
