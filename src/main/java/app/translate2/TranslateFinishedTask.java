/*
 * Acts as an RxJava completion action for an online translation. It optionally calls the
 * loading-dialog toggle, logs the elapsed time, bumps the success counter and reports the
 * TranslateMode number to the result callback with a null error.
 */
package app.translate2;

import android.content.Context;

import app.activity.Logger;
import app.translate.CommonManager;
import builders.TranslateMode;

public final class TranslateFinishedTask implements io.reactivex.functions.Action {
    public final boolean showLoading;
    public final Context context;
    public final boolean showToast;
    public final long startTime;
    public final String recordId;
    public final kotlin.jvm.functions.Function2 callback;
    public final TranslateMode resultProvider;

    public TranslateFinishedTask(boolean z, Context context, boolean z2, long j, String str, kotlin.jvm.functions.Function2 resultCallback2, TranslateMode translateMode) {
        this.showLoading = z;
        this.context = context;
        this.showToast = z2;
        this.startTime = j;
        this.recordId = str;
        this.callback = resultCallback2;
        this.resultProvider = translateMode;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // The dialog toggle runs only when showLoading is set, unlike TranslateTimingTask, which
        // always calls it.
        if (this.showLoading) {
            TranslationHelper.toggleLoadingDialog(this.context, this.showToast);
        }
        // Elapsed time is in wall-clock milliseconds; for example, a startTime of 1000 and a
        // current time of 1350 logs time:350.
        Logger.info("LSTT", "onlineTranslate finished, recordId:" + this.recordId + ", time:" + (System.currentTimeMillis() - this.startTime));
        CommonManager.increaseTransSuccessCount();
        this.callback.invoke(this.resultProvider.getNumber(), null);
    }
}
