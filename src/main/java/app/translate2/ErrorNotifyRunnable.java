/*
 * Runnable that, when run, builds an IllegalAccessException from a localized string resource
 * chosen by kind. It hands that exception, with a code, to the stored callback. Kind 0 sends the
 * current page index as the code, kind 1 sends 1, and all other kinds send null.
 */
package app.translate2;

import android.content.Context;

import com.ixbebex.i18n.R;

import app.task4.FlowDefaults;

import kotlin.jvm.internal.Intrinsics;

import functions.ResultCallback2;

public final class ErrorNotifyRunnable implements Runnable {
   public final int kind;
   public final ResultCallback2 callback;
   public final Context context;

   public ErrorNotifyRunnable(ResultCallback2 callback, Context context, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.context = context;
   }

   public final void run() {
      switch (this.kind) {
         case 0: {
            Object what = FlowDefaults.pageIndexState.getValue();
            // Throws NullPointerException when the page index state holds no value, so kind 0 must
            // only run after that state is set.
            Intrinsics.checkNotNull(what);
            // The exception is only created and passed on, never thrown, so run returns normally
            // on every path except the check above.
            IllegalAccessException e = new IllegalAccessException(this.context.getString(R.string.tips_param_invalid));
            this.callback.invoke(what, e);
            return;
         }
         case 1: {
            // Kind 1 uses the same message as kind 2 and the default, and differs from them only
            // in sending code 1.
            Integer code = 1;
            IllegalAccessException e = new IllegalAccessException(this.context.getString(R.string.tips_remaining_not_enough_error_simple));
            this.callback.invoke(code, e);
            return;
         }
         case 2: {
            IllegalAccessException e = new IllegalAccessException(this.context.getString(R.string.tips_remaining_not_enough_error_simple));
            this.callback.invoke(null, e);
            return;
         }
         case 3: {
            IllegalAccessException e = new IllegalAccessException(this.context.getString(R.string.tips_feedback_content_too_lang));
            this.callback.invoke(null, e);
            return;
         }
         case 4: {
            IllegalAccessException e = new IllegalAccessException(this.context.getString(R.string.tips_param_invalid));
            this.callback.invoke(null, e);
            return;
         }
         // Any kind outside 0 to 4 lands here and sends the same message and null code as kind 2.
         default: {
            IllegalAccessException e = new IllegalAccessException(this.context.getString(R.string.tips_remaining_not_enough_error_simple));
            this.callback.invoke(null, e);
            return;
         }
      }
   }
}
