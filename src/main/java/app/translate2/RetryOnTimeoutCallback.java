/*
 * Wraps a translation result callback with a single fallback. When the shared
 * FlowDefaults.pageIndexState holds 1 and the error is a socket timeout, invalid-object,
 * connection or unknown-host exception, it logs and reruns the translation through
 * TranslationHelper.fallbackTrans. The rerun reads its source and target from the shared refs and
 * wraps the original callback in a DispatchCallback. Every other outcome, success included, goes
 * straight to the wrapped callback.
 */
package app.translate2;

import android.content.Context;

import app.activity.Logger;
import app.task4.FlowDefaults;
import builders.TranslateMode;

import java.io.InvalidObjectException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import functions.ResultCallback2;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RetryOnTimeoutCallback implements ResultCallback2 {
   public final int modeNumber;
   public final Context context;
   public final String name;
   /**
    * Read only when the fallback runs, so the value held at that moment is the one used.
    */
   public final Ref.ObjectRef sourceRef;
   public final String text;
   public final ResultCallback2 callback;
   public final Ref.ObjectRef targetRef;
   public final boolean flag;

   public RetryOnTimeoutCallback(Context context, String name, Ref.ObjectRef sourceRef, String text, Ref.ObjectRef targetRef, int modeNumber, boolean flag, ResultCallback2 callback) {
      this.context = context;
      this.name = name;
      this.sourceRef = sourceRef;
      this.text = text;
      this.targetRef = targetRef;
      this.modeNumber = modeNumber;
      this.flag = flag;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object result, Object throwable) {
      String value = (String)result;
      Throwable error = (Throwable)throwable;
      Integer retryMode = (Integer)FlowDefaults.pageIndexState.getValue();
      ResultCallback2 callback = this.callback;
      // Example: state 1 with a SocketTimeoutException takes the else branch; state 0, a null
      // state, a null error or any other exception type passes the result through unchanged.
      if (retryMode == null || retryMode.intValue() != 1 || error == null || !(error instanceof SocketTimeoutException) && !(error instanceof InvalidObjectException) && !(error instanceof ConnectException) && !(error instanceof UnknownHostException)) {
         callback.invoke(value, error);
         return Unit.INSTANCE;
      } else {
         Logger.log("STT", "gonlineTrans timeout, retry examplesoft trans, error:" + error);
         // The received result is discarded on this path, and the variable is reused for the value
         // held in sourceRef.
         value = (String)this.sourceRef.element;
         String target = (String)this.targetRef.element;
         TranslateMode mode = TranslateMode.forNumber(this.modeNumber);
         // If forNumber yields null for modeNumber, this check throws before any retry starts.
         Intrinsics.checkNotNullExpressionValue(mode, "forNumber(...)");
         TranslationHelper.fallbackTrans(this.context, this.name, value, this.text, target, mode, this.flag, new DispatchCallback(callback, 0));
         return Unit.INSTANCE;
      }
   }
}
