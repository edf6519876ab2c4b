/*
 * Fires from the Timer that BaseTransJob.runTask schedules 15000 ms after a job starts, shows the
 * user a long timeout toast and finishes the job.
 */
package app.ocr.job;

import android.content.Context;

import app.capture.permission.BaseApplication;
import app.bubble.BubbleUtils;
import com.ixbebex.i18n.R;
import kotlin.jvm.internal.Intrinsics;
import app.activity.Logger;

import java.util.TimerTask;

public final class TransJobTimeoutTask extends TimerTask {
    public final BaseTransJob job;
    public final String recordId;

    public TransJobTimeoutTask(BaseTransJob job, String str) {
        this.job = job;
        this.recordId = str;
    }

    @Override
    public final void run() {
        BaseTransJob baseTransJob = this.job;
        String tag = baseTransJob.getTag();
        Logger.debug(tag, "trans timeout, id:".concat(this.recordId));
        Context context = BaseApplication.currentApp;
        Intrinsics.checkNotNull(context);
        String string = context.getString(R.string.tips_trans_job_timeout);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        BubbleUtils.showLongToast(string, true);
        // Mask 3 drops the exception. The job is finished without checking the record id, which
        // appears only in the log line.
        BaseTransJob.finishJob(baseTransJob, null, 3);
    }
}
