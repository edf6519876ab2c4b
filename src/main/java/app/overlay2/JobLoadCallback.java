/*
 * Handles the outcome of loading one job for the job history window. The one-argument constructor
 * makes the error kind, which logs under the window's name. The constructor taking an unused
 * string makes kind 0, which stores the loaded job with its result texts and refreshes the header
 * and list.
 */
package app.overlay2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.db.entity.TransJob;
import com.ixbebex.i18n.R;

import java.util.List;
import java.util.Objects;

import app.activity.Logger;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JobLoadCallback implements Function1, OverlayReceiver {
   public final int kind;
   public final JobHistoryWindow window;

   public JobLoadCallback(JobHistoryWindow window) {
      this.kind = 1;
      this.window = window;
   }

   public JobLoadCallback(JobHistoryWindow window, String unused) {
      this.kind = 0;
      this.window = window;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            {
               Pair result = (Pair)value;
               TransJob job = (TransJob)result.getFirst();
               JobHistoryWindow window = this.window;
               // The window's job is replaced even when the pair holds null; the header then keeps
               // its previous contents, yet the list is still notified.
               window.job = job;
               if (job != null) {
                  job.setTransResultTexts((List)result.getSecond());
               }
               Objects.toString(window.job);
               View view = window.rootView;
               TransJob currentJob = window.job;
               if (currentJob != null) {
                  ((ImageView)view.findViewById(R.id.icon)).setVisibility(8);
                  ((TextView)view.findViewById(R.id.sourceLang)).setText(currentJob.getSrcLang());
                  ((TextView)view.findViewById(R.id.targetLang)).setText(currentJob.getTargetLang());
                  ((ImageView)view.findViewById(R.id.originCopyAll)).setOnClickListener(new ActionClickListener2(window, 2));
               }
               // The whole list is redrawn because the adapter is not told which result texts
               // changed.
               RecyclerView.Adapter adapter = window.recyclerView.getAdapter();
               if (adapter != null) {
                  adapter.notifyDataSetChanged();
               }
               return Unit.INSTANCE;
            }
         default:
            {
               Throwable error = (Throwable)value;
               String tag = this.window.name;
               Logger.error(tag, "getTransJobs error", error);
               return Unit.INSTANCE;
            }
      }
   }
}
