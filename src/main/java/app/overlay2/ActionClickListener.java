/*
 * Handles taps on the history window's controls, choosing behaviour by the action code fixed at
 * construction: code 0 reloads the list, and any other code asks for confirmation before a delete
 * request runs.
 */
package app.overlay2;

import android.app.Service;
import android.view.View;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;

import app.callback.CancelListener;
import app.ui.settings.DialogHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
   public final int action;
   public final HistoryWindow window;

   public ActionClickListener(HistoryWindow window, int action) {
      this.action = action;
      this.window = window;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0:
            HistoryWindow historyWindow = this.window;
            historyWindow.reload(null);
            break;
         default:
            HistoryWindow target = this.window;
            FloatingWindowService hostService = target.service;
            Service service = hostService.getService();
            String title = hostService.getString(R.string.title_notice);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String message = hostService.getString(R.string.tips_delete_confirm);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            // Cancelling only goes through the cancel listener; confirming runs WindowTask with
            // action 1, which shows a loading dialog, sends the request and, however it ends, taps
            // the refresh button.
            DialogHelper.showConfirmDialog(service, title, message, new CancelListener(0), new WindowTask(target, 1));
      }

   }
}
