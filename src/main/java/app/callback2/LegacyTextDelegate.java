/*
 * Keeps three unrelated roles behind one set of untyped fields, chosen by the constructor and by
 * kind. With kind 5 it is a serial task queue: enqueue runs one runnable at a time, and release
 * hands off to the next queued task. The size constructor holds a lock plus parallel long and
 * boolean arrays. showColorPickerDialog builds a border-color picker from a service and keeps its
 * dialog, picker view and chosen color in target, holder and state. Callers must match each method
 * to the matching field layout, because the fields are cast without checks.
 */
package app.callback2;

import android.accessibilityservice.AccessibilityService;
import android.app.Dialog;
import android.app.Service;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ixbebex.i18n.R;
import com.google.android.gms.internal.mlkit_vision_text_common.zzd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzh;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import app.helper.CommonUtils;
import app.layout.CyreRelMode;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import app.ui.settings.CheckedChangeHandler;
import app.ui.settings.ColorPickerClickListener;
import app.ui.settings.TaggedValue;
import mlkit.core.QueuedTask;
import ocr.detection.DetectorDelegate;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

public final class LegacyTextDelegate {
    /**
     * Selects the branch release takes: 5 means queue mode, and any other value frees the
     * recognizer held in state.
     */
    public final int kind;
    /**
     * In queue mode this is true while a task is running or has been handed to an executor. In the
     * picker dialog it is true when automatic color is chosen, meaning no saved color exists.
     */
    public boolean busy;
    /**
     * Queue mode uses this as the monitor guarding busy and the deque. The picker uses it for the
     * current Dialog, and the size constructor stores a ReentrantLock here.
     */
    public Object target;
    public Object holder;
    public Object state;

    /**
     * The byte argument only separates this overload from the size constructor. Kind 5 builds the
     * monitor, an empty deque and an AtomicReference. Any other kind only sets busy, leaving
     * target null, so the first showColorPickerDialog finds no dialog to dismiss.
     */
    public LegacyTextDelegate(byte flag, int type) {
        this.kind = type;
        switch (type) {
            case 5:
                target = new Object();
                holder = new ArrayDeque();
                state = new AtomicReference();
                return;
            default:
                this.busy = true;
                return;
        }
    }

    /**
     * Sets kind to 0 and creates two arrays of length size that are indexed in parallel. A
     * negative size throws NegativeArraySizeException.
     */
    public LegacyTextDelegate(int size) {
        this.kind = 0;
        this.target = new ReentrantLock(false);
        this.holder = new long[size];
        this.state = new boolean[size];
    }

    public void showColorPickerDialog(Service service) {
        // A dialog already on screen is dismissed first, so each delegate keeps at most one picker
        // window open.
        Dialog dialog = (Dialog) this.target;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = (Dialog) this.target;
            Intrinsics.checkNotNull(dialog2);
            dialog2.dismiss();
            this.target = null;
        }
        Dialog dialog3 = new Dialog(service, R.style.WideDialog);
        this.target = dialog3;
        dialog3.setContentView(R.layout.dialog_text_color_picker);
        Dialog dialog4 = (Dialog) this.target;
        Intrinsics.checkNotNull(dialog4);
        ((ViewGroup) dialog4.findViewById(R.id.text_color_auto_wrap)).setVisibility(8);
        Dialog dialog5 = (Dialog) this.target;
        Intrinsics.checkNotNull(dialog5);
        ((TextView) dialog5.findViewById(R.id.txt_title)).setText(R.string.label_border_color);
        Integer num2 = (Integer) SettingsDefaults.defaultTranslatorId.get();
        Dialog dialog6 = (Dialog) this.target;
        Intrinsics.checkNotNull(dialog6);
        this.holder = (ColorPickerView) dialog6.findViewById(R.id.colorPickerView);
        // A missing saved color means automatic mode: the picker wrapper is hidden and the auto
        // switch is turned on.
        boolean z = num2 == null;
        this.busy = z;
        if (z) {
            CommonUtils.setDialogViewVisibility((Dialog) this.target, R.id.colorPickerWrap, 8);
            Dialog dialog7 = (Dialog) this.target;
            Intrinsics.checkNotNull(dialog7);
            ((SwitchMaterial) dialog7.findViewById(R.id.text_color_auto)).setChecked(true);
        } else {
            // The saved color is kept in state for the listeners. It is shown three ways: as the
            // initial picker color, the swatch background and the hex label.
            this.state = num2;
            "color:".concat(String.format("#%06X", Integer.valueOf((num2 == null ? 0 : num2.intValue()) & 0xffffff)));
            ColorPickerView colorPickerView = (ColorPickerView) this.holder;
            Intrinsics.checkNotNull(colorPickerView);
            Integer num3 = (Integer) this.state;
            Intrinsics.checkNotNull(num3);
            colorPickerView.setInitialColor(num3);
            Dialog dialog8 = (Dialog) this.target;
            Intrinsics.checkNotNull(dialog8);
            TextView textView = (TextView) dialog8.findViewById(R.id.color);
            Integer num4 = (Integer) this.state;
            Intrinsics.checkNotNull(num4);
            textView.setBackgroundColor(num4);
            Dialog dialog9 = (Dialog) this.target;
            Intrinsics.checkNotNull(dialog9);
            TextView textView2 = (TextView) dialog9.findViewById(R.id.colorText);
            Integer num5 = (Integer) this.state;
            Intrinsics.checkNotNull(num5);
            // The alpha byte is masked off for the label, so 0xFF3366CC prints as #3366CC.
            textView2.setText(String.format("#%06X", 0xffffff & num5.intValue()));
            CommonUtils.setDialogViewVisibility((Dialog) this.target, R.id.colorPickerWrap, 0);
            Dialog dialog10 = (Dialog) this.target;
            Intrinsics.checkNotNull(dialog10);
            ((SwitchMaterial) dialog10.findViewById(R.id.text_color_auto)).setChecked(false);
        }
        Dialog dialog11 = (Dialog) this.target;
        Intrinsics.checkNotNull(dialog11);
        // Each slider is linked to the picker in both directions, then told the current color so
        // its position matches. Any preference name set on the picker is copied to the slider.
        View findViewById = dialog11.findViewById(R.id.brightnessSlide);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        BrightnessSlideBar brightnessSlideBar = (BrightnessSlideBar) findViewById;
        ColorPickerView colorPickerView2 = (ColorPickerView) this.holder;
        Intrinsics.checkNotNull(colorPickerView2);
        colorPickerView2.attachBrightnessSlider(brightnessSlideBar);
        brightnessSlideBar.attachColorPickerView(colorPickerView2);
        brightnessSlideBar.notifyColor();
        if (colorPickerView2.getPreferenceName() != null) {
            brightnessSlideBar.setPreferenceName(colorPickerView2.getPreferenceName());
        }
        Dialog dialog12 = (Dialog) this.target;
        Intrinsics.checkNotNull(dialog12);
        View findViewById2 = dialog12.findViewById(R.id.alphaSlideBar);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        AlphaSlideBar alphaSlideBar = (AlphaSlideBar) findViewById2;
        ColorPickerView colorPickerView3 = (ColorPickerView) this.holder;
        Intrinsics.checkNotNull(colorPickerView3);
        colorPickerView3.attachAlphaSlider(alphaSlideBar);
        alphaSlideBar.attachColorPickerView(colorPickerView3);
        alphaSlideBar.notifyColor();
        if (colorPickerView3.getPreferenceName() != null) {
            alphaSlideBar.setPreferenceName(colorPickerView3.getPreferenceName());
        }
        ColorPickerView colorPickerView4 = (ColorPickerView) this.holder;
        Intrinsics.checkNotNull(colorPickerView4);
        // The color listener, the switch handler and both click listeners receive this delegate,
        // so they can read and replace target, holder, state and busy.
        colorPickerView4.setColorListener(new TaggedValue(this, 1));
        Dialog dialog13 = (Dialog) this.target;
        Intrinsics.checkNotNull(dialog13);
        ((SwitchMaterial) dialog13.findViewById(R.id.text_color_auto)).setOnCheckedChangeListener(new CheckedChangeHandler(this, 1));
        Dialog dialog14 = (Dialog) this.target;
        Intrinsics.checkNotNull(dialog14);
        dialog14.findViewById(R.id.close).setOnClickListener(new ColorPickerClickListener(this, 0));
        Dialog dialog15 = (Dialog) this.target;
        Intrinsics.checkNotNull(dialog15);
        ((TextView) dialog15.findViewById(R.id.btn_primary)).setOnClickListener(new ColorPickerClickListener(this, 1));
        // The accessibility overlay type is used only when the service is an AccessibilityService
        // and, if the engine state is OCR, showOnLockScreen is exactly TRUE. For example, OCR
        // state with showOnLockScreen false or null gives 2038 even from an AccessibilityService.
        // Any other state from an AccessibilityService gives 2032.
        Object engineState = FlowDefaults.ocrEngineState.getValue();
        // 2032 is TYPE_ACCESSIBILITY_OVERLAY, 2038 is TYPE_APPLICATION_OVERLAY.
        int windowType = 2038;
        boolean allowAccessibilityOverlay = true;
        if (engineState == CyreRelMode.OCR) {
            allowAccessibilityOverlay = Intrinsics.areEqual(SettingsDefaults.showOnLockScreen.get(), Boolean.TRUE);
        }
        if (allowAccessibilityOverlay && service instanceof AccessibilityService) {
            windowType = 2032;
        }
        Dialog dialog16 = (Dialog) this.target;
        Intrinsics.checkNotNull(dialog16);
        Window window = dialog16.getWindow();
        // The type is set before show() because the window manager applies it when the window is
        // added.
        if (window != null) {
            window.setType(windowType);
        }
        Dialog dialog17 = (Dialog) this.target;
        Intrinsics.checkNotNull(dialog17);
        dialog17.show();
    }
    /**
     * Queue mode only. The first caller flips busy under the monitor and runs its task at once.
     * Later callers are appended to the deque and started by release in FIFO order. The executor
     * is called outside the monitor, so a slow or caller-runs executor does not hold the lock
     * against other enqueuers.
     */
    public void enqueue(Runnable runnable, Executor executor) {
        synchronized (this.target) {
            if (this.busy) {
                ((ArrayDeque) this.holder).add(new QueuedTask(runnable, executor));
                return;
            }
            this.busy = true;
        }
        runOnExecutor(runnable, executor);
    }

    public void runOnExecutor(Runnable runnable, Executor executor) {
        SerialTask runnableTask = new SerialTask(this, runnable);
        try {
            executor.execute(runnableTask);
        } catch (RejectedExecutionException e) {
            release();
        }
    }
    // The release step of ocr.detection.DetectorDelegate for the legacy recognizer (LegacyTextDelegateLibraryCode).
    public void release() {
        switch (this.kind) {
            case 5:
                Object obj = this.target;
                QueuedTask queuedTask;
                // The emptiness check, the busy reset and the removal share one lock. A concurrent
                // enqueue therefore either sees busy true and queues its task, or sees false and
                // runs it itself.
                synchronized (obj) {
                    if (((ArrayDeque) this.holder).isEmpty()) {
                        this.busy = false;
                        return;
                    }
                    queuedTask = (QueuedTask) ((ArrayDeque) this.holder).remove();
                }
                // The next task runs on the executor it was queued with, outside the monitor,
                // while busy stays true.
                Executor executor = queuedTask.executor;
                runOnExecutor(queuedTask.runnable, executor);
                return;
            default:
                // state is cleared even when the remote call throws, so a second release does
                // nothing.
                zzh recognizer = (zzh) this.state;
                if (recognizer != null) {
                    try {
                        recognizer.zzd();
                    } catch (RemoteException e) {
                        Log.e("LegacyTextDelegate", "Failed to release legacy text recognizer.", e);
                    }
                    this.state = null;
                }
                return;
        }
    }
}
