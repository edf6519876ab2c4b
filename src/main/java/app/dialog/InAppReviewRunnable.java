/*
 * Records the in-app review outcome and reveals the result views of a review dialog. Type 0 only
 * reschedules a type 1 copy, with the same dialog, context and flag, onto the main thread. Type 1
 * saves wasShown through MmkvHolder, sets the saved text, and makes resultWrap and toRatingWrap
 * visible.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixbebex.i18n.R;

import app.database.dao.MmkvHolder;
import app.scheduler.SchedulerProvider;

public final class InAppReviewRunnable implements Runnable {
	public final int type;
	public final Context context;
	public final Dialog dialog;
	public final boolean wasShown;
	public InAppReviewRunnable(int type, Dialog dialog, Context context, boolean wasShown) {
		this.type = type;
		this.context = context;
		this.wasShown = wasShown;
		this.dialog = dialog;
	}
	
	@Override
	public final void run() {
		switch (type) {
			case 0: {
				// continue on the main thread
				SchedulerProvider.mainThread().scheduleDirect(new InAppReviewRunnable(1, this.dialog, this.context, this.wasShown));
			} return;
			default: {
				final Dialog dialog = this.dialog;
				final Context context = this.context;
				// All three views are looked up on the dialog itself, so its content must already
				// contain these ids.
				TextView result = (TextView) dialog.findViewById(R.id.result);
				MmkvHolder.saveInAppReviewState(context, wasShown);
				result.setText(
					context.getString(R.string.label_app_inner_review_saved_good)
				);
				ViewGroup resultWrap = (ViewGroup) dialog.findViewById(R.id.resultWrap);
				resultWrap.setVisibility(View.VISIBLE);
				ViewGroup toRatingWrap = (ViewGroup) dialog.findViewById(R.id.toRatingWrap);
				toRatingWrap.setVisibility(View.VISIBLE);
			} return;
		}
	}
}
