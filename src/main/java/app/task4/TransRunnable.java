/*
 * Hides all floating windows and the mini window, then starts the select window's job at the given
 * index. Any mode other than 0 first switches the OCR engine to FastLocal and logs the change.
 */
package app.task4;

import app.activity.Logger;
import app.translate.AppState;
import com.ixbebex.model.OcrEngineType;

public final class TransRunnable implements Runnable {
    public final int mode;

    public final FloatingWindowManager manager;

    public final int index;

    public TransRunnable(FloatingWindowManager manager, int index, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                FloatingWindowManager floatingWindowManager = this.manager;
                floatingWindowManager.hideAllWindowsAndMini();
                floatingWindowManager.getSelectWindow().startJob(this.index);
                return;
            default:
                // The engine is set before the windows are hidden and the job is started.
                AppState.ocrEngine.setValue(OcrEngineType.FastLocal);
                Logger.info("FWM", "auto trans, change to local ocr");
                FloatingWindowManager floatingWindowManager2 = this.manager;
                floatingWindowManager2.hideAllWindowsAndMini();
                floatingWindowManager2.getSelectWindow().startJob(this.index);
                return;
        }
    }
}
