/*
 * Runs one of three jobs picked by the constructor's mode, each against the shared
 * FloatingWindowManager. Mode 0 attaches the mini window's view and mode 1 shows the
 * drag-translate guide once. Any other mode runs a loop on the calling thread that takes entries
 * from the manager's refQueue and posts each one to the main looper, until the thread is
 * interrupted or the enabled flag turns false.
 */
package app.task4;

import android.app.Service;
import android.os.Handler;
import android.os.Looper;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.activity.Logger;
import app.translate.AppState;
import app.ui.settings.DialogHelper;

public final class FloatingTask implements Runnable {
    public final int mode;

    public final FloatingWindowManager hub;

    public FloatingTask(FloatingWindowManager hub, int mode) {
        this.mode = mode;
        this.hub = hub;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.hub.getMiniWindow().attachView();
                return;
            case 1:
                AppState guideShown = AppState.DragTransGuideShown;
                // The flag is set only after the dialog is shown, so once it reads true, later
                // runs of mode 1 do nothing.
                if (!(Boolean) guideShown.getOrDefault(Boolean.FALSE)) {
                    FloatingWindowService service = this.hub.service;
                    Service service1 = service.getService();
                    String string = service.getString(R.string.drag_trans_guide_message);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    DialogHelper.showNoActionDialogWithDefaults(service1, string, service.getString(R.string.title_tips), service.getString(R.string.drag_trans_guide_ok), null);
                    guideShown.setValue(Boolean.TRUE);
                    return;
                }
                return;
            default:
                FloatingWindowManager floatingWindowManager = this.hub;
                try {
                    floatingWindowManager.getClass();
                    Logger.info("FWM", "scheduler run");
                    // Poll the reference queue and hand each collected reference to the main thread
                    while (!Thread.interrupted() && floatingWindowManager.enabled) {
                        try {
                            // A fresh holder on each pass gives every posted TaskRunnable its own
                            // reference. remove is given a 1000 ms limit; a null result posts
                            // nothing, and the loop rechecks the interrupt and the enabled flag.
                            Ref.ObjectRef holder = new Ref.ObjectRef();
                            holder.element = floatingWindowManager.refQueue.remove(1000L);
                            if (holder.element != null) {
                                new Handler(Looper.getMainLooper()).post(new TaskRunnable(0, floatingWindowManager, holder));
                            }
                        } catch (Exception e) {
                            // An interrupt caught here is logged, the interrupt flag is restored
                            // and the loop stops.
                            if (e instanceof InterruptedException) {
                                Logger.info("FWM", "scheduler interrupt");
                                Thread.currentThread().interrupt();
                                break;
                            } else {
                                // Any other failure is logged and the loop carries on with the
                                // next poll.
                                Logger.error("FWM", "referenceQueue.remove error", e);
                            }
                        }
                    }
                    // Reached when the loop ends. Thread.interrupted() in the loop condition
                    // clears the flag it reads, while the catch above sets it again before
                    // breaking.
                    Logger.info("FWM", "scheduler stop");
                    return;
                } catch (Exception e2) {
                    floatingWindowManager.getClass();
                    Logger.error("FWM", "scheduleDirect error", e2);
                    return;
                }
        }
    }
}
