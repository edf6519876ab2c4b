/*
 * Runs one of two manager actions, picked by the int given at construction.
 */
package app.ocr.job;

import androidx.lifecycle.OooOoOO;

import app.task4.SettingsDefaults;
import kotlin.jvm.internal.Intrinsics;
import app.callback.TaggedObserver;

public final class TransJobRunnable implements Runnable {
    public final int n;
    public final TranslateJobManager manager;

    public TransJobRunnable(TranslateJobManager translateJobManager, int i2) {
        this.n = i2;
        this.manager = translateJobManager;
    }

    @Override
    public final void run() {
        // Case 0 only sends message 23 to the manager's engine handler.
        switch (this.n) {
            case 0:
                this.manager.getEngine().handler.sendEmptyMessage(23);
                return;
            // Any other value starts the shared OcrTransJob. Then, when the manager has a pending
            // observer, it hands that observer to SettingsDefaults.autoCopyEnabled through OooO.
            default:
                TranslateJobManager translateJobManager = this.manager;
                OcrTransJob.INSTANCE.runTask();
                if (translateJobManager.pendingJob != null) {
                    SettingsDefaults.INSTANCE.getClass();
                    OooOoOO autoCopyEnabled = SettingsDefaults.autoCopyEnabled;
                    TaggedObserver taggedObserver = translateJobManager.pendingJob;
                    Intrinsics.checkNotNull(taggedObserver);
                    autoCopyEnabled.OooO(taggedObserver);
                    return;
                }
                return;
        }
    }
}
