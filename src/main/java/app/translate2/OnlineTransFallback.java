/*
 * Failure callback that retries a translation through TranslationHelper.translateText under narrow
 * conditions, and otherwise passes the result on unchanged. A retry happens when page index 1
 * failed with a network-type error. At failure time it reads the shared page index state and the
 * string held in the shared Ref. On retry it wires a ResultHandler of kind 2, so each recovered
 * segment is saved and merged into the two maps before reaching finalCallback.
 */
package app.translate2;

import android.content.Context;

import app.activity.Logger;

import app.task4.FlowDefaults;

import builders.TranslateMode;

import kotlin.Unit;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import functions.ResultCallback2;

import java.io.InvalidObjectException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class OnlineTransFallback implements ResultCallback2 {
   public final Context context;
   public final ArrayList list;
   public final String text;
   /**
    * Shared Ref whose element is read only when a failure arrives, so a value stored after
    * construction is the one used.
    */
   public final Ref.ObjectRef callback;
   public final String language;
   public final int statusCode;
   public final boolean flagOne;
   public final boolean flagTwo;
   public final boolean flagThree;
   public final ResultCallback2 fallbackCallback;
   public final LinkedHashMap cacheMapOne;
   public final LinkedHashMap cacheMapTwo;
   public final ResultCallback2 finalCallback;

   public OnlineTransFallback(Context context, ArrayList list, String text, Ref.ObjectRef callback, String language, int statusCode, boolean flagOne, boolean flagTwo, boolean flagThree, ResultCallback2 fallbackCallback, LinkedHashMap cacheMapOne, LinkedHashMap cacheMapTwo, ResultCallback2 finalCallback) {
      this.context = context;
      this.list = list;
      this.text = text;
      this.callback = callback;
      this.language = language;
      this.statusCode = statusCode;
      this.flagOne = flagOne;
      this.flagTwo = flagTwo;
      this.flagThree = flagThree;
      this.fallbackCallback = fallbackCallback;
      this.cacheMapOne = cacheMapOne;
      this.cacheMapTwo = cacheMapTwo;
      this.finalCallback = finalCallback;
   }

   public final Object invoke(Object code, Object error) {
      Integer resultCode = (Integer) code;
      Throwable t = (Throwable) error;
      Integer pageIndex = (Integer) FlowDefaults.pageIndexState.getValue();
      ResultCallback2 fallback = this.fallbackCallback;
      // A retry needs all of: a page index of exactly 1 (null skips), a non-null error, and one of
      // four exception types. For example, a SocketTimeoutException on page 1 retries, while the
      // same error on page 0, or a plain IOException, goes to the fallback.
      if (pageIndex != null && pageIndex == 1 && t != null && (t instanceof SocketTimeoutException || t instanceof InvalidObjectException || t instanceof ConnectException || t instanceof UnknownHostException)) {
         Logger.log("LSTT", "gonlineTrans timeout, retry vornel trans, error:" + t);
         Ref.ObjectRef holder = this.callback;
         String source = (String) holder.element;
         TranslateMode mode = TranslateMode.forNumber(this.statusCode);
         // If forNumber returns null, this check throws NullPointerException before any retry
         // starts.
         Intrinsics.checkNotNullExpressionValue(mode, "forNumber(...)");
         ResultHandler handler = new ResultHandler(this.text, holder, this.cacheMapOne, this.cacheMapTwo, this.finalCallback, 2);
         // This object is not handed to the retry, so it does not start a second retry by itself.
         TranslationHelper.translateText(this.context, this.list, this.text, source, this.language, mode, this.flagOne, this.flagTwo, this.flagThree, handler, fallback);
      } else {
         // Passes the original code and error through untouched, including a null error.
         fallback.invoke(resultCode, t);
      }

      return Unit.INSTANCE;
   }
}
