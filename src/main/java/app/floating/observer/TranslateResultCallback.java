/*
 * Two-argument callback whose type decides which FloatingWindowService event it handles; every
 * case returns Unit. Type 0 reacts to a screen configuration change by reinitializing the overlay
 * helper and rescheduling the translation job manager. Types 1 and 2 handle a failed translation
 * when the second argument is a non-null Throwable, and do nothing otherwise. Any other type ends
 * a drag-button translation, resetting the controller and finishing the task whether or not an
 * error came.
 */
package app.floating.observer;

import android.content.Context;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;

import app.activity.Logger;
import app.ixvavex.IxvaVexJob;
import app.bubble.BubbleUtils;
import app.bubble.ColorExtractor;
import app.capture.permission.BaseApplication;
import app.ocr.job.BaseTransJob;
import app.ocr.job.TransJobRunnable;
import app.ocr.job.TranslateJobManager;
import app.task4.FloatingWindowController;
import a11y.cyrerel.TranslationDispatcher;

import functions.ResultCallback2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;


public final class TranslateResultCallback implements ResultCallback2 {
    public final int type;
    public final FloatingWindowService service;

    public TranslateResultCallback(FloatingWindowService floatingWindowService, int i) {
        this.type = i;
        this.service = floatingWindowService;
    }

    // type selects which callback of FloatingWindowService this instance implements
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        FloatingWindowService service = this.service;
        // The first argument must be an Integer or null for every type. Case 0 unboxes it, so a
        // null there throws NullPointerException.
        Integer num = (Integer) obj;
        switch (i) {
            case 0:
                Object[] args = new Object[1];
                int intValue = num;
                int intValue2 = (Integer) obj2;
                FloatingWindowService floatingWindowService = FloatingWindowService.instance;
                args[0] = "initConfigure callback, screenOrientation:" + intValue + ", screenRotation:" + intValue2;
                Logger.logInfo("FloatingWindowService", args);
                // Each step is skipped when its object is not set. The overlay is reinitialized
                // before the job runnable is posted with a 200 ms delay.
                OverlayWindowHelper overlayWindowHelper = service.overlayWindowHelper;
                if (overlayWindowHelper != null) {
                    overlayWindowHelper.reinitialize();
                }
                TranslateJobManager translateJobManager = service.translateJobManager;
                if (translateJobManager != null) {
                    translateJobManager.handler.postDelayed(new TransJobRunnable(translateJobManager, 0), 200L);
                }
                return unit;
            case 1:
                Throwable th = (Throwable) obj2;
                if (th != null) {
                    IxvaVexJob ixvaVexJob = IxvaVexJob.INSTANCE;
                    ixvaVexJob.getClass();
                    Logger.logError(IxvaVexJob.TAG, "trans_area_screen error:" + th + ", translateMode:" + num, th);
                    // The first argument is the translate mode. Mode 2 tells the user through the
                    // controller that an offline language download is needed, while null or any
                    // other mode shows the error's message in a generic toast.
                    if (num == null || num.intValue() != 2) {
                        String string = service.getString(R.string.tips_translate_error_msg, th.getMessage());
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        BubbleUtils.showShortToast(string, true);
                    } else {
                        FloatingWindowController floatingWindowController2 = service.controller;
                        Intrinsics.checkNotNull(floatingWindowController2);
                        String string2 = service.getString(R.string.tips_offline_language_download_need);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        floatingWindowController2.sendToast(string2);
                    }
                    // The job is finished in both branches, after the message is shown.
                    BaseTransJob.finishJob(ixvaVexJob, null, 3);
                }
                return unit;
            case 2:
                Throwable th2 = (Throwable) obj2;
                if (th2 != null) {
                    Logger.logError("A11yModeAreaTransManager", "accessibilityModeFullScreenTrans error:" + th2, th2);
                    String string3 = service.getString(R.string.tips_translate_error);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    BubbleUtils.showShortToast(string3, true);
                    // Unlike case 1, the first argument is ignored and no controller is needed
                    // here.
                    TranslationDispatcher.handleRootWindowNull(null);
                }
                return unit;
            default:
                Throwable th3 = (Throwable) obj2;
                // With an error the user sees a toast taken from the application context; without
                // one, only a warning is logged. Both paths reset the controller and finish the
                // translation task, so the flow ends either way.
                if (th3 != null) {
                    Logger.logError("A11yModeDragButtonTransManager", "Translation failed", th3);
                    FloatingWindowController floatingWindowController3 = service.controller;
                    Intrinsics.checkNotNull(floatingWindowController3);
                    floatingWindowController3.sendReset();
                    Context context = BaseApplication.currentApp;
                    // Throws NullPointerException if the application context is not yet set.
                    Intrinsics.checkNotNull(context);
                    String string4 = context.getString(R.string.tips_translate_error);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    BubbleUtils.showShortToast(string4, true);
                    ColorExtractor.finishTransTask();
                } else {
                    Logger.logWarn("A11yModeDragButtonTransManager", "Translation completed without result");
                    FloatingWindowController floatingWindowController4 = service.controller;
                    Intrinsics.checkNotNull(floatingWindowController4);
                    floatingWindowController4.sendReset();
                    ColorExtractor.finishTransTask();
                }
                return unit;
        }
    }
}
