/*
 * Acts as an RxJava completion action that calls the loading-dialog toggle, logs the milliseconds
 * elapsed since startTime with the record id, and increments the translation success count. Unlike
 * TranslateFinishedTask, it always toggles and hands no result to a callback.
 */
package app.translate2;

import android.content.Context;

import app.activity.Logger;
import app.translate.CommonManager;

public final class TranslateTimingTask implements io.reactivex.functions.Action {
    public final Context context;
    public final boolean showToast;
    public final long startTime;
    public final String recordId;

    public TranslateTimingTask(Context context, boolean z, long j, String str) {
        this.context = context;
        this.showToast = z;
        this.startTime = j;
        this.recordId = str;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        TranslationHelper.toggleLoadingDialog(this.context, this.showToast);
        Logger.info("STT", "onlineTranslate finished, recordId:" + this.recordId + ", time:" + (System.currentTimeMillis() - this.startTime));
        CommonManager.increaseTransSuccessCount();
    }
}
