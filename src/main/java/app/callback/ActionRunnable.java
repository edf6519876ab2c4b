/*
 * Runs one of many fixed app-wide side effects, chosen by an integer kind set at construction, so
 * one Runnable class serves many actions. Each kind works only through static state held
 * elsewhere: the application context, the floating window service instance, the current OCR engine
 * mode, job flags and open dialogs. From these it shows a toast, dismisses a dialog, flips job
 * flags, tears down a job or ends the process. Kinds 0 and 1, and any value outside 0 to 28, do
 * nothing.
 */
package app.callback;

import app.activity.Logger;
import app.cyrerel.job.CyreRelJob;
import app.bubble.BubbleUtils;
import app.capture.permission.BaseApplication;
import io.reactivex.internal.disposables.DisposableHelper;
import app.ipc.AppUtils;
import app.layout.CyreRelMode;
import app.notice.NoticeDialogs;
import app.ocr.OcrPartnerNet;
import app.ocr.util.OcrUtils;
import observers.CompositeObserver;
import app.util3.BaseDataBinderMapper;
import app.remoteconfig.OfflineTranslator;
import common.LayoutResources;
import app.task4.FlowDefaults;
import app.task4.FloatingWindowController;

import a11y.cyrerel.CyreRelManager;
import a11y.cyrerel.TranslateJobManager;
import a11y.cyrerel.TranslationDispatcher;

import android.accessibilityservice.AccessibilityService;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

import com.ixbebex.a11y.CaptureAccessibilityService;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.db.entity.OcrServerItem;
import com.ixbebex.i18n.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;

public class ActionRunnable implements Runnable {
    /**
     * Selects the branch taken in run; it is final, so a given instance performs the same action
     * every time it runs.
     */
    public final int kind;

    public ActionRunnable(int kind) {
        this.kind = kind;
    }

    public ActionRunnable(Object owner, int kind) {
        this.kind = kind;
    }

    private final void reset() {
    }

    private final void release() {
    }

    @Override
    public final void run() {
        // Every case reads static fields at call time, so the outcome depends on which services
        // and dialogs exist when run is called, not when the object was built.
        switch (this.kind) {
            case 0: {
                break;
            }
            case 1:
                break; // no-op
            case 2: {
                com.bumptech.glide.OooO0Oo_2.loadOpenCv();
                break;
            }
            case 3: {
                // Only logs the offline translator's supported-language list; no state changes.
                Logger.info("HuaweiOfflineTranslator",
                        "getSupportLanguages:" + OfflineTranslator.INSTANCE.getSupportedLanguages());
                break;
            }
            case 4: {
                Logger.info("Env", "user quit app");
                Logger.info("SysUtils", "force kill app, a11y:" + com.bumptech.glide.OooO0OO_2.isCaptureServiceRunning());
                // disableSelf must come before System.exit because exit does not return normally,
                // so the service is turned off while the process can still call it; the break
                // after exit is never reached.
                AccessibilityService service = CaptureAccessibilityService.instance;
                if (service != null) {
                    service.disableSelf();
                }
                System.exit(0);
                break;
            }
            case 5: {
                // Same shutdown as kind 4, without the user-quit log line.
                Logger.info("SysUtils", "force kill app, a11y:" + com.bumptech.glide.OooO0OO_2.isCaptureServiceRunning());
                AccessibilityService service = CaptureAccessibilityService.instance;
                if (service != null) {
                    service.disableSelf();
                }
                System.exit(0);
                break;
            }
            case 6: {
                Context context = BaseApplication.instance;
                String string = context.getString(R.string.tips_a11y_unlive_error);
                BubbleUtils.showLongToast(string, true);
                break;
            }
            case 7: {
                // Stops whichever auto-translation loop matches the current engine mode: the
                // manager's started flag in ACCESSIBILITY mode, the job's running flag in every
                // other mode.
                if (FlowDefaults.ocrEngineState.getValue() == CyreRelMode.ACCESSIBILITY) {
                    CyreRelManager.started = false;
                } else {
                    CyreRelJob.isRunning = false;
                }
                break;
            }
            case 8: {
                Context context = BaseApplication.instance;
                String string2 = context.getString(R.string.tips_a11y_unlive_error);
                BubbleUtils.showShortToast(string2, true);
                break;
            }
            case 9: {
                // Resumes the loop for the current mode: the queued items are cleared first, then
                // the paused or stopped flag is lifted.
                if (FlowDefaults.ocrEngineState.getValue() == CyreRelMode.ACCESSIBILITY) {
                    ArrayList arrayList = CyreRelManager.pendingItems;
                    Logger.info("A11yModeAutoTransManager", "a11yModeCyreRel resume");
                    CyreRelManager.pendingItems.clear();
                    CyreRelManager.paused = false;
                } else {
                    CyreRelJob cyreRelJob = CyreRelJob.INSTANCE;
                    Logger.info(CyreRelJob.TAG, "cyrerel resume");
                    CyreRelJob.recognizedTextLists.clear();
                    CyreRelJob.isStopped = false;
                }
                break;
            }
            case 10: {
                // Kinds 10 to 13 each dismiss one shared dialog; a null field is skipped, and the
                // case then does nothing.
                Dialog dialog = OcrUtils.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 11: {
                Dialog dialog2 = BaseDataBinderMapper.Companion.getLoadingDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                break;
            }
            case 12: {
                Dialog dialog3 = LayoutResources.loadingDialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                }
                break;
            }
            case 13: {
                Dialog dialog4 = NoticeDialogs.dialog;
                if (dialog4 != null) {
                    dialog4.dismiss();
                }
                break;
            }
            case 14: {
                Dialog dialog5 = AppUtils.floatingSettingDialog;
                if (dialog5 != null) {
                    // Unchecks the third-party switch in the floating settings dialog; a null
                    // dialog or a failed view lookup ends the case without change.
                    SwitchMaterial switchMaterial = (SwitchMaterial) dialog5.findViewById(R.id.ixvaVexUseThirdEnable);
                    if (switchMaterial != null) {
                        switchMaterial.setChecked(false);
                    }
                }
                break;
            }
            case 15: {
                // Shows the image-saved message through the floating window controller, taking the
                // string from the service's own context.
                FloatingWindowService floatingWindowService = FloatingWindowService.instance;
                FloatingWindowController floatingWindowController = floatingWindowService.controller;
                FloatingWindowService floatingWindowService2 = FloatingWindowService.instance;
                String string3 = floatingWindowService2.getString(R.string.tips_image_saved);
                floatingWindowController.sendToast(string3);
                break;
            }
            case 16: {
                ContextWrapper contextWrapper = BaseApplication.contextWrapper;
                Context context = contextWrapper.getBaseContext();
                // Shows the job-timeout toast on the base context, then passes a null root window
                // to the dispatcher's handler.
                String string4 = BaseApplication.contextWrapper.getString(R.string.tips_trans_job_timeout);
                LayoutResources.showToast(context, string4, false);
                TranslationDispatcher.handleRootWindowNull(null);
                break;
            }
            case 17: {
                String string5 = BaseApplication.contextWrapper.getBaseContext().getString(R.string.tips_auto_trans_area_invalid_error);
                BubbleUtils.showLongToast(string5, true);
                break;
            }
            case 18: {
                // Reports a failed screenshot, asks the controller to start capture again only
                // when both service and controller exist, and stops the accessibility job in every
                // case.
                String string6 = BaseApplication.contextWrapper.getBaseContext().getString(R.string.tips_take_screenshot_error);
                BubbleUtils.showLongToast(string6, true);
                FloatingWindowService floatingWindowService3 = FloatingWindowService.instance;
                if (floatingWindowService3 != null) {
                    FloatingWindowController fwc = floatingWindowService3.controller;
                    if (fwc != null) {
                        fwc.sendStartCapture();
                    }
                }
                CyreRelManager.stopJob();
                break;
            }
            case 19: {
                // Kinds 19 and 22 show the same short root-window error toast, as kinds 17 and 25
                // share the long area error toast.
                String string7 = BaseApplication.contextWrapper.getBaseContext().getString(R.string.tips_translate_root_null_error);
                BubbleUtils.showShortToast(string7, true);
                break;
            }
            case 20: {
                Context context = BaseApplication.instance;
                // Kinds 20 and 27 differ only in toast length, long here and short there.
                String string8 = context.getString(R.string.label_auto_trans_time_limit_triggered);
                BubbleUtils.showLongToast(string8, true);
                break;
            }
            case 21: {
                // Hides the floating window, turns the dark-mode state off, resets the controller
                // and sends empty message 7 to its handler; the dark-mode state is cleared even
                // when the service is absent.
                FloatingWindowService floatingWindowService4 = FloatingWindowService.instance;
                if (floatingWindowService4 != null) {
                    FloatingWindowController fwc2 = floatingWindowService4.controller;
                    fwc2.sendHideFloat();
                }
                FlowDefaults.darkModeState.setValue(Boolean.FALSE);
                if (floatingWindowService4 != null) {
                    FloatingWindowController fwc4 = floatingWindowService4.controller;
                    fwc4.sendReset();
                }
                if (floatingWindowService4 != null) {
                    FloatingWindowController fwc5 = floatingWindowService4.controller;
                    fwc5.handler.sendEmptyMessage(7);
                }
                break;
            }
            case 22: {
                String string9 = BaseApplication.contextWrapper.getBaseContext().getString(R.string.tips_translate_root_null_error);
                BubbleUtils.showShortToast(string9, true);
                break;
            }
            case 23: {
                FloatingWindowService floatingWindowService5 = FloatingWindowService.instance;
                FloatingWindowController floatingWindowController2 = floatingWindowService5.controller;
                // Hides the shown translation result through the controller.
                floatingWindowController2.sendHideResult();
                break;
            }
            case 24: {
                ContextWrapper contextWrapper = BaseApplication.contextWrapper;
                Context context2 = contextWrapper.getBaseContext();
                String string10 = BaseApplication.contextWrapper.getString(R.string.tips_trans_job_timeout);
                LayoutResources.showToast(context2, string10, false);
                // Disposes the pipeline only while it is still live and then nulls the field, so a
                // later timeout finds nothing to dispose; afterwards the camera state is set off
                // and the job is stopped with false and null.
                CompositeObserver compositeObserver = TranslateJobManager.pipeline;
                if (compositeObserver != null && !compositeObserver.isDisposed()) {
                    CompositeObserver compositeObserver2 = TranslateJobManager.pipeline;
                    DisposableHelper.dispose(compositeObserver2);
                    TranslateJobManager.pipeline = null;
                }
                FlowDefaults.cameraEnabledState.setValue(Boolean.FALSE);
                TranslateJobManager.stopJob(false, null);
                break;
            }
            case 25: {
                String string11 = BaseApplication.contextWrapper.getBaseContext().getString(R.string.tips_auto_trans_area_invalid_error);
                BubbleUtils.showLongToast(string11, true);
                break;
            }
            case 26: {
                // Resets the job, as CyreRelJob does 340 ms late when the lock screen shows. The
                // stop flags used by kinds 7 and 9 are left untouched.
                CyreRelJob.INSTANCE.resetState();
                break;
            }
            case 27: {
                Context context = BaseApplication.instance;
                String string12 = context.getString(R.string.label_auto_trans_time_limit_triggered);
                BubbleUtils.showShortToast(string12, true);
                break;
            }
            case 28: {
                // Reconnects to the server currently held in ocrServerState: the old connection is
                // closed first, then a new one opens at the selected item's URL.
                OcrPartnerNet.disconnect();
                OcrServerItem ocrServerItem = (OcrServerItem) FlowDefaults.ocrServerState.getValue();
                OcrPartnerNet.connect(ocrServerItem.getUrl());
                break;
            }
            default:
                break;
        }
    }
}
