/*
 * Error callback for a translation request. Given the throwable, it optionally calls
 * TranslationHelper.onTransEnd with the stored context and toast flag. It then reports the code 2
 * and the throwable to the wrapped callback.
 */
package app.translate2;

import android.content.Context;

import kotlin.Unit;

import functions.ResultCallback;
import functions.ResultCallback2;

public final class ErrorHandler implements ResultCallback {
   public final boolean shouldDismiss;
   public final Context context;
   public final boolean shouldShowToast;
   public final ResultCallback2 callback;

   public ErrorHandler(boolean shouldDismiss, Context context, boolean shouldShowToast, ResultCallback2 callback) {
      this.shouldDismiss = shouldDismiss;
      this.context = context;
      this.shouldShowToast = shouldShowToast;
      this.callback = callback;
   }

   public final Object invoke(Object error) {
      // A non-Throwable argument fails this cast with ClassCastException before any step runs.
      Throwable t = (Throwable) error;
      if (this.shouldDismiss) {
         TranslationHelper.onTransEnd(this.context, this.shouldShowToast);
      }

      // Runs whether or not the onTransEnd step ran.
      this.callback.invoke(2, t);
      // Returns Unit so the class can serve as a Kotlin function value.
      return Unit.INSTANCE;
   }
}
