/*
 * Runnable posted for FloatingWindowService, whose type picks one of two jobs: type 0 shows a
 * toast about the offline language limit, and any other type reads the screen's nodes through the
 * accessibility service and starts the translation flow. A missing root window or an empty result
 * ends the job through TranslateJobManager.stopJob. A non-empty result signals the controller's
 * handler, then hands the list over in a Ref.ObjectRef to a TaskRunnable run 100 ms later.
 */
package app.floating.observer;

import android.app.Service;
import android.os.Handler;
import android.os.Looper;

import com.ixbebex.a11y.CaptureAccessibilityService;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.job.a11ymode.RootWindowNullException;

import java.util.List;

import app.task4.FloatingWindowController;
import app.task4.TaskRunnable;

import a11y.cyrerel.CallbackDispatcher;

import collections.NumberListUtils;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import common.LayoutResources;

public final class OfflineLanguageTask implements Runnable {
    public final int type;
    public final FloatingWindowService service;

    public OfflineLanguageTask(FloatingWindowService floatingWindowService, int i) {
        this.type = i;
        this.service = floatingWindowService;
    }

    // type 0 shows the offline language limit tip; any other type captures the screen texts
    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        FloatingWindowService service = this.service;
        switch (i) {
            case 0:
                FloatingWindowService floatingWindowService = FloatingWindowService.instance;
                Service hostService = service.getService();
                String string = service.getString(R.string.tips_offline_language_limit);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                LayoutResources.showToast(hostService, string, false);
                return;
            default:
                Ref.ObjectRef holder = new Ref.ObjectRef();
                List list;
                try {
                    CaptureAccessibilityService captureService = CaptureAccessibilityService.instance;
                    // Throws NullPointerException when the accessibility service has no instance;
                    // only RootWindowNullException is caught below.
                    Intrinsics.checkNotNull(captureService);
                    list = (List) (holder.element = captureService.collectNodes(null, null));
                } catch (RootWindowNullException e) {
                    // A missing root window stops the job with false and the exception, and
                    // nothing after this runs.
                    a11y.cyrerel.TranslateJobManager.stopJob(false, e);
                    return;
                }
                NumberListUtils.joinToString((Iterable) list, "\r\n\r\n", null, null, null, 30);
                // An empty node list tells the user nothing was found and stops the job with true
                // and no error.
                if (((List) holder.element).isEmpty()) {
                    FloatingWindowController controller = service.controller;
                    Intrinsics.checkNotNull(controller);
                    String string2 = service.getString(R.string.tips_trans_job_result_empty);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    controller.sendToast(string2);
                    a11y.cyrerel.TranslateJobManager.stopJob(true, null);
                } else {
                    // This path goes through the static FloatingWindowService.instance, not the
                    // service field, so that instance must exist and have a controller. Messages
                    // 45 and 6 are sent in that order.
                    FloatingWindowService instance = FloatingWindowService.instance;
                    Intrinsics.checkNotNull(instance);
                    FloatingWindowController controller2 = instance.controller;
                    Intrinsics.checkNotNull(controller2);
                    controller2.handler.sendEmptyMessage(45);
                    FloatingWindowService instance2 = FloatingWindowService.instance;
                    Intrinsics.checkNotNull(instance2);
                    FloatingWindowController controller3 = instance2.controller;
                    Intrinsics.checkNotNull(controller3);
                    controller3.handler.sendEmptyMessage(6);
                    // The hand-over runs on the main looper 100 ms after the two messages, with
                    // the holder carrying the node list.
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(holder, service), 100L);
                }
                return;
        }
    }
}
