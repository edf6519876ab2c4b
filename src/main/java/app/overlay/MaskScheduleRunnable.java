/*
 * Tasks for CyreRelResultMaskWindow, with kind choosing which one runs. Kind 0 loops while the
 * window stays active. Each pass takes the next entry from windowRefQueue and posts a TaskRunnable
 * kind 1 carrying it to the main thread. The default kind asks the controller to clear the shown
 * result.
 */
package app.overlay;

import android.os.Handler;
import android.os.Looper;

import app.activity.Logger;
import app.callback.ErrorMessageFormatter;
import app.task4.FloatingWindowController;
import app.task4.TaskRunnable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MaskScheduleRunnable implements Runnable {
    // Selects which of the merged tasks this instance runs.
    public final int kind;
    public final CyreRelResultMaskWindow window;

    public MaskScheduleRunnable(CyreRelResultMaskWindow cyreRelResultMaskWindow, int i) {
        this.kind = i;
        this.window = cyreRelResultMaskWindow;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Logger.log("CyreRelResultMaskWindow", "scheduler run");
                final CyreRelResultMaskWindow cyreRelResultMaskWindow = this.window;
                // Waits for collected window references and handles each on the main thread.
                while (cyreRelResultMaskWindow.active) {
                    try {
                        Logger.log("CyreRelResultMaskWindow", "scheduler loop");
                        // A fresh holder on each pass gives every posted task its own entry, one
                        // that a later pass cannot overwrite.
                        Ref.ObjectRef objectRef = new Ref.ObjectRef();
                        objectRef.element = cyreRelResultMaskWindow.windowRefQueue.remove();
                        new Handler(Looper.getMainLooper()).post(new TaskRunnable(1, cyreRelResultMaskWindow, objectRef));
                    } catch (Exception e) {
                        Logger.logError("CyreRelResultMaskWindow", ErrorMessageFormatter.format("referenceQueue.remove error:", e.getMessage()));
                    }
                }
                return;
            default:
                FloatingWindowController floatingWindowController = this.window.service.controller;
                Intrinsics.checkNotNull(floatingWindowController);
                floatingWindowController.sendClearResult();
                return;
        }
    }
}
