/*
 * Routes clicks from the job history window's controls by kind: 0 reloads the history of the
 * window's current job id, 1 sends message 2 with no argument through the service's
 * floating-window controller, and any other kind copies the job's origin text.
 */
package app.overlay2;

import android.view.View;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.db.entity.TransJob;

import app.locale.AppUtils;
import app.task4.FloatingWindowController;

public final class ActionClickListener2 implements View.OnClickListener {
   public final int kind;
   public final JobHistoryWindow window;

   public ActionClickListener2(JobHistoryWindow window, int kind) {
      this.kind = kind;
      this.window = window;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            {
               JobHistoryWindow window = this.window;
               JobHistoryWindow.loadHistory(window, window.jobId);
               return;
            }
         case 1:
            {
               FloatingWindowController controller = this.window.service.controller;
               controller.sendArg1Message(2, null);
               return;
            }
         default:
            {
               JobHistoryWindow window = this.window;
               FloatingWindowService service = window.service;
               // The default kind reads window.job directly, so it must only fire after a job is
               // loaded; JobLoadCallback attaches kind 2 only once a non-null job is set. A null
               // origin text is copied as an empty string.
               TransJob job = window.job;
               String originText = job.getOriginText();
               AppUtils.copyText(service, originText == null ? "" : originText);
               return;
            }
      }
   }
}
