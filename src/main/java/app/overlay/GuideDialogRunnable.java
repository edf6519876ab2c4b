/*
 * Shows one of two first-use guide dialogs over other apps, picked by the int given at
 * construction. Each run replaces any guide of the same kind still showing and builds a wide
 * dialog from the guide's layout. It chooses the overlay window type from the OCR engine state,
 * the lock-screen setting and the host service's class, then shows the dialog. A button listener
 * and a 30-second scheduled task share one callback object, and a boolean key in MMKV records that
 * the guide was shown.
 */
package app.overlay;

import android.accessibilityservice.AccessibilityService;
import android.app.Dialog;
import android.app.Service;
import android.view.Window;
import android.widget.TextView;

import com.ixbebex.i18n.R;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import app.adapter.DialogDismissListener;
import app.callback.CancelListener;
import app.camera.CameraLogger;
import app.database.dao.MmkvHolder;
import app.layout.CyreRelMode;
import app.ocr.callbacks.Callback;
import app.ocr.util.OcrUtils;
import kotlin.jvm.internal.Intrinsics;
import app.scheduler.SchedulerProvider;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;

public final class GuideDialogRunnable implements Runnable {

    // 0 shows the vertical drag translation guide, anything else the translation result guide
    public final int guideType;

    public final TextsWindow textsWindow;

    @Override
    public final void run() {
        switch (this.guideType) {
            case 0:
                TextsWindow textsWindow = this.textsWindow;
                Service service = textsWindow.service.getService();
                Callback callback = new Callback(7);
                Dialog dialog = OcrUtils.currentDialog;
                // The dialog lives in a static field shared across calls, so a showing guide is
                // dismissed and the field cleared before the new one takes its place.
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialog2 = OcrUtils.currentDialog;
                    Intrinsics.checkNotNull(dialog2);
                    dialog2.dismiss();
                    OcrUtils.currentDialog = null;
                }
                Dialog dialog3 = new Dialog(service, R.style.WideDialog);
                OcrUtils.currentDialog = dialog3;
                dialog3.setContentView(R.layout.dialog_drag_vertical_translation_guide);
                Object ocrEngineMode = FlowDefaults.ocrEngineState.currentValue();
                // 2038 is an application overlay, 2032 an accessibility overlay
                int i = 2038;
                // Defaults to the accessibility overlay; only in OCR engine mode does it depend on
                // the lock-screen setting, and there a null or false value means the application
                // overlay.
                boolean useAccessibilityOverlay = true;
                if (ocrEngineMode == CyreRelMode.OCR) {
                    SettingsDefaults.INSTANCE.getClass();
                    useAccessibilityOverlay = Intrinsics.areEqual(SettingsDefaults.showOnLockScreen.getValue(), Boolean.TRUE);
                }
                // 2032 needs an AccessibilityService host; for example, a plain Service with the
                // setting on still gets 2038.
                if (useAccessibilityOverlay && service instanceof AccessibilityService) {
                    i = 2032;
                }
                Dialog dialog4 = OcrUtils.currentDialog;
                Intrinsics.checkNotNull(dialog4);
                Window window = dialog4.getWindow();
                // With no window the type is left as it was.
                if (window != null) {
                    window.setType(i);
                }
                Dialog dialog5 = OcrUtils.currentDialog;
                Intrinsics.checkNotNull(dialog5);
                ((TextView) dialog5.findViewById(R.id.btn_primary)).setOnClickListener(new DialogDismissListener(callback, 1));
                Dialog dialog6 = OcrUtils.currentDialog;
                Intrinsics.checkNotNull(dialog6);
                dialog6.show();
                // The cancel task is scheduled whether or not the button is pressed, so it runs 30
                // seconds later even if the dialog was already dismissed.
                SchedulerProvider.getInstance().schedule(new CancelListener(callback, 10), 30000L, TimeUnit.MILLISECONDS);
                MMKV mmkv = MmkvHolder.mMMKV;
                if (mmkv != null) {
                    // The flag is written only after the dialog is already visible, so if
                    // MmkvHolder was never initialised the guide is still shown and the call then
                    // throws.
                    mmkv.putBoolean("drag_vertical_trans_text_guide", true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
            // Same steps as code 0, but it keeps the dialog in CameraLogger's static field and
            // uses the result guide layout, listener code 2, cancel code 13 and the
            // trans_result_guide key.
            default:
                TextsWindow textsWindow2 = this.textsWindow;
                Service service2 = textsWindow2.service.getService();
                Callback callback2 = new Callback(7);
                Dialog dialog7 = CameraLogger.dialog;
                if (dialog7 != null && dialog7.isShowing()) {
                    Dialog dialog8 = CameraLogger.dialog;
                    Intrinsics.checkNotNull(dialog8);
                    dialog8.dismiss();
                    CameraLogger.dialog = null;
                }
                Dialog dialog9 = new Dialog(service2, R.style.WideDialog);
                CameraLogger.dialog = dialog9;
                dialog9.setContentView(R.layout.dialog_trans_result_guide);
                Object ocrEngineMode2 = FlowDefaults.ocrEngineState.currentValue();
                int i2 = 2038;
                boolean useAccessibilityOverlay2 = true;
                if (ocrEngineMode2 == CyreRelMode.OCR) {
                    SettingsDefaults.INSTANCE.getClass();
                    useAccessibilityOverlay2 = Intrinsics.areEqual(SettingsDefaults.showOnLockScreen.getValue(), Boolean.TRUE);
                }
                if (useAccessibilityOverlay2 && service2 instanceof AccessibilityService) {
                    i2 = 2032;
                }
                Dialog dialog10 = CameraLogger.dialog;
                Intrinsics.checkNotNull(dialog10);
                Window window2 = dialog10.getWindow();
                if (window2 != null) {
                    window2.setType(i2);
                }
                Dialog dialog11 = CameraLogger.dialog;
                Intrinsics.checkNotNull(dialog11);
                ((TextView) dialog11.findViewById(R.id.btn_primary)).setOnClickListener(new DialogDismissListener(callback2, 2));
                Dialog dialog12 = CameraLogger.dialog;
                Intrinsics.checkNotNull(dialog12);
                dialog12.show();
                SchedulerProvider.getInstance().schedule(new CancelListener(callback2, 13), 30000L, TimeUnit.MILLISECONDS);
                MMKV mmkv2 = MmkvHolder.mMMKV;
                if (mmkv2 != null) {
                    mmkv2.putBoolean("trans_result_guide", true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
        }
    }

    public GuideDialogRunnable(TextsWindow textsWindow, int i) {
        this.guideType = i;
        this.textsWindow = textsWindow;
    }
}
