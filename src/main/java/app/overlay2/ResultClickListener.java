/*
 * Handles clicks on one result text in the job history window. Kinds 0 and 2 copy its origin or
 * its translation, 1 and 3 open a search for that text, and any other kind translates the origin
 * again. Both constructors set the same fields and differ only in parameter order.
 */
package app.overlay2;

import android.os.Bundle;
import android.view.View;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.db.entity.TransResultText;

import app.locale.AppUtils;
import app.task4.FloatingWindowController;
import app.translate.CommonManager;
import app.translate2.TextTranslator;

public final class ResultClickListener implements View.OnClickListener {
   public final int kind;
   public final TransResultText text;
   public final JobHistoryWindow window;

   public ResultClickListener(TransResultText text, JobHistoryWindow window, int kind) {
      this.kind = kind;
      this.text = text;
      this.window = window;
   }

   public ResultClickListener(JobHistoryWindow window, TransResultText text, int kind) {
      this.kind = kind;
      this.window = window;
      this.text = text;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      // Null texts are copied as this empty string rather than passed on.
      String empty = "";
      TransResultText text = this.text;
      JobHistoryWindow window = this.window;
      switch (kind) {
         case 0:
            {
               FloatingWindowService service = window.service;
               String originText = text.getOriginText();
               AppUtils.copyOriginText(service, originText != null ? originText : empty);
               return;
            }
         case 1:
            {
               CommonManager manager = CommonManager.INSTANCE;
               String url = CommonManager.getBuildSearchUrl(text.getOriginText());
               // The search URL travels in a bundle under the key url and is sent as message 3
               // through the service's floating-window controller.
               Bundle bundle = new Bundle();
               bundle.putString("url", url);
               FloatingWindowController controller = window.service.controller;
               controller.sendArg1Message(3, bundle);
               return;
            }
         case 2:
            {
               FloatingWindowService service = window.service;
               String transText = text.getTransText();
               AppUtils.copyTranslation(service, transText != null ? transText : empty);
               return;
            }
         case 3:
            {
               CommonManager manager = CommonManager.INSTANCE;
               String url = CommonManager.getBuildSearchUrl(text.getTransText());
               Bundle bundle = new Bundle();
               bundle.putString("url", url);
               FloatingWindowController controller = window.service.controller;
               controller.sendArg1Message(3, bundle);
               return;
            }
         default:
            {
               // The request id is built from the prefix s and the current time in milliseconds.
               // It goes both to the translator and to the callback.
               String requestId = com.google.android.gms.internal.mlkit_common.OooO00o_2.OooO("s",
                       System.currentTimeMillis());
               // The result comes back to TranslateCallback kind 0, which receives the text, the
               // window and the request id and stores the new translation.
               TextTranslator.translate(window.service, requestId, text.getOriginText(), text.getSrcLang(),
                       text.getTargetLang(), true, new TranslateCallback(text, window, requestId, 0));
               return;
            }
      }
   }
}
