/*
 * Adapts a one-argument result callback into a batch translation request. The constructor captures
 * the request's path, item list, name, key, flag, dispatcher and language callback. invoke casts
 * its argument to Exception, forwards the captured values to the static sendBatchTranslateRequest
 * and returns Unit.
 */
package app.translate2;

import android.content.Context;

import app.dispatch.SwitchDispatcher;
import app.translate.TextLanguageCallback;

import java.util.ArrayList;

import functions.ResultCallback;
import kotlin.Unit;

public final class GlideLoadCallback implements ResultCallback {
   public final String path;
   public final ArrayList items;
   public final String name;
   public final String key;
   public final boolean flag;
   public final SwitchDispatcher listener;
   public final TextLanguageCallback handler;

   public GlideLoadCallback(Context context, String path, ArrayList items, String name, String key, boolean otherFlag, boolean flag, SwitchDispatcher listener, TextLanguageCallback handler) {
      this.path = path;
      this.items = items;
      this.name = name;
      this.key = key;
      this.flag = flag;
      this.listener = listener;
      this.handler = handler;
   }

   @Override
   public final Object invoke(Object value) {
      // The cast throws ClassCastException if the callback is handed a non-null value that is not
      // an Exception.
      Exception error = (Exception)value;
      String path = this.path;
      ArrayList items = this.items;
      String name = this.name;
      String key = this.key;
      boolean flag = this.flag;
      SwitchDispatcher listener = this.listener;
      TextLanguageCallback handler = this.handler;
      // Every invocation sends the same captured arguments, so calling this callback twice issues
      // the same batch request twice.
      com.bumptech.glide.OooO0OO_2.sendBatchTranslateRequest(path, items, name, key, flag, listener, handler);
      return Unit.INSTANCE;
   }
}
