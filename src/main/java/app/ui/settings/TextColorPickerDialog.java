package app.ui.settings;

import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.activity.Logger;
import app.adapter.ActionClickListener;
import checks.Checks;
import app.helper.CommonUtils;
import app.layout.CyreRelMode;
import functions.ResultCallback2;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import kotlin.jvm.internal.Intrinsics;
import app.ocr2.Geometry;
import app.ocr2.Mode;
import app.ocr2.ModeBuilder;
import app.ocr2.RecognitionBuilder;
import app.ocr2.RecognitionResult;
import app.ocr2.ResultBuilder;
import app.ocr2.VersionBuilder;
import app.ocr2.VersionConfig;
import app.ocr.recognition.DetectorConfig;
import app.ocr.recognition.DetectorHandle;
import app.ocr.recognition.DetectorResult;

import com.ixbebex.i18n.R;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbb;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbiu;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbki;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbpf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbpg;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbpi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbpk;
import com.google.android.libraries.vision.visionkit.pipeline.AndroidAssetUtil;
import com.google.android.libraries.vision.visionkit.pipeline.alt.PipelineException;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

/**
 * Fields are untyped and reused: show() keeps a Dialog, ColorPickerView and Integer in them, while
 * initDetector() reads them as a Context, DetectorConfig and DetectorHandle, so one instance
 * serves only one of these roles.
 */
public final class TextColorPickerDialog {
    public Object colorPickerView;
    public Object dialog;
    public Object initialColor;
    public boolean autoColor;
    public boolean useInitialColor;

    /**
     * The no-arg constructor starts with useInitialColor true, so initDetector() on such an
     * instance returns success at once.
     */
    public TextColorPickerDialog() {
        this.useInitialColor = true;
    }

    public TextColorPickerDialog(int i) {}

    /**
     * Builds the pipeline once and caches it, starts it and waits for idle; result code 0 is
     * success, 1 carries the failure.
     */
    public final DetectorResult initDetector() {
        DetectorConfig detectorConfig = (DetectorConfig) this.colorPickerView;
        // useInitialColor doubles as an already-started flag here and is set only after a
        // successful start.
        if (this.useInitialColor) {
            return new DetectorResult(0, zbki.zbd());
        }
        if (((DetectorHandle) this.initialColor) == null) {
            AndroidAssetUtil.OooO00o((Context) this.dialog);
            String modelName = detectorConfig.modelName;
            String modelPath = detectorConfig.modelPath;
            String extraOption = detectorConfig.extraOption;
            boolean extendedMode = detectorConfig.extendedMode;
            ResultBuilder resultBuilder = RecognitionResult.newBuilder();
            // extendedMode maps to 4, which the chain below turns into mode 5; otherwise 0 gives
            // mode 1.
            int i = extendedMode ? 4 : 0;
            RecognitionBuilder recognitionBuilder = Geometry.newBuilder();
            zbbb optionsBuilder = zbbe.zba();
            optionsBuilder.zbd(modelPath);
            optionsBuilder.zba(modelName);
            optionsBuilder.zbe(true);
            optionsBuilder.zbb(true);
            // The extra option is attached only when it is non-empty.
            if (!extraOption.isEmpty()) {
                zbpf extraBuilder = zbpg.zba();
                zbpi extraEntry = zbpk.zba();
                extraEntry.zba(extraOption);
                extraBuilder.zba(extraEntry);
                optionsBuilder.zbc(extraBuilder);
            }
            recognitionBuilder.setOptions(optionsBuilder);
            int mode = 4;
            if (i != 0) {
                if (i == 1) {
                    mode = 2;
                } else if (i == 2) {
                    mode = 3;
                } else if (i == 3) {
                    mode = 4;
                } else if (i != 4) {
                    mode = 0;
                } else {
                    mode = 5;
                }
            } else {
                mode = 1;
            }
            ModeBuilder modeBuilder = Mode.newBuilder();
            modeBuilder.setMode(mode);
            recognitionBuilder.setConfig(modeBuilder);
            zbiu classifierBuilder = zbix.zba();
            classifierBuilder.zba("PassThroughCoarseClassifier");
            recognitionBuilder.setInput(classifierBuilder);
            resultBuilder.setGeometry(recognitionBuilder);
            VersionBuilder versionBuilder = VersionConfig.newBuilder();
            versionBuilder.clearVersion();
            resultBuilder.setOption(versionBuilder);
            RecognitionResult recognitionResult = (RecognitionResult) resultBuilder.zbk();
            this.initialColor = new DetectorHandle(recognitionResult);
        }
        try {
            DetectorHandle detectorHandle = (DetectorHandle) this.initialColor;
            Checks.checkNotNull(detectorHandle);
            com.google.android.libraries.vision.visionkit.pipeline.alt.OooO00o_2 pipeline = detectorHandle.OooO0O0;
            long handle = detectorHandle.OooO0OO;

            // A zero native handle means the pipeline was never created or is closed, reported as
            // code 9.
            if (handle == 0) {
                throw new PipelineException(9, "Pipeline has been closed or was not initialized");
            }

            try {
                // the native calls raise PipelineException without declaring it
                if (false) {
                    throw (PipelineException) null;
                }
                pipeline.start(handle);
                pipeline.waitUntilIdle(detectorHandle.OooO0OO);
            } catch (PipelineException e) {
                // A failed start is stopped before rethrowing, so no half-started pipeline is left
                // running; the cached handle is kept for the next call.
                pipeline.stop(detectorHandle.OooO0OO);
                throw e;
            }
        } catch (PipelineException initError) {
            // Any missing root cause message falls back to "", leaving just the fixed prefix.
            return new DetectorResult(1, zbki.zbe(new RemoteException("Failed to initialize detector. ".concat((String) initError.getRootCauseMessage().zbb("")))));
        }
        this.useInitialColor = true;
        return new DetectorResult(0, zbki.zbd());
    }

    /**
     * Recreates the dialog on each call; z enables the auto-color option and num is the starting
     * color, null meaning auto when allowed.
     */
    public final void show(Context context, boolean z, Integer num, ResultCallback2 resultCallback2) {
        View autoWrap;
        int visibility = 0;
        Logger.log(num != null ? num.intValue() : 0);
        Dialog dialog = (Dialog) this.dialog;
        // A dialog still showing from an earlier call is dismissed first, so only one is on
        // screen.
        if (dialog != null && dialog.isShowing()) {
            Object previousDialog = this.dialog;
            Intrinsics.checkNotNull(previousDialog);
            ((Dialog) previousDialog).dismiss();
            this.dialog = null;
        }
        Dialog newDialog = new Dialog(context, R.style.WideDialog);
        this.dialog = newDialog;
        newDialog.setContentView(R.layout.dialog_common_text_color_picker);
        this.initialColor = num;
        this.autoColor = z;
        if (z) {
            // With auto allowed, a null color means auto is on; without it, auto is always off and
            // its row is hidden (GONE, 8).
            this.useInitialColor = this.initialColor == null;
            autoWrap = ((Dialog) this.dialog).findViewById(R.id.text_color_auto_wrap);
        } else {
            this.useInitialColor = false;
            autoWrap = ((Dialog) this.dialog).findViewById(R.id.text_color_auto_wrap);
            visibility = 8;
        }
        ((ViewGroup) autoWrap).setVisibility(visibility);
        Object color = this.initialColor;
        if (color == null) {
            // After this initialColor is never null; a missing color becomes opaque black.
            color = Color.parseColor("#ff000000");
        }
        this.initialColor = color;
        View pickerView = ((Dialog) this.dialog).findViewById(R.id.colorPickerView);
        ColorPickerView colorPickerView = (ColorPickerView) pickerView;
        this.colorPickerView = colorPickerView;
        Intrinsics.checkNotNull(colorPickerView);
        Integer startColor = (Integer) this.initialColor;
        colorPickerView.setInitialColor(startColor != null ? startColor.intValue() : Color.parseColor("#ff000000"));
        if (!this.useInitialColor) {
            Object colorDialog = this.dialog;
            Intrinsics.checkNotNull(colorDialog);
            ((TextView) ((Dialog) colorDialog).findViewById(R.id.color)).setBackgroundColor(((Number) this.initialColor).intValue());
            Object colorTextDialog = this.dialog;
            Intrinsics.checkNotNull(colorTextDialog);
            TextView colorText = (TextView) ((Dialog) colorTextDialog).findViewById(R.id.colorText);
            // Prints the full ARGB as eight hex digits, e.g. opaque black gives #FF000000.
            colorText.setText(String.format("#%08X", (Integer) this.initialColor));
            CommonUtils.setDialogViewVisibility((Dialog) this.dialog, R.id.colorPickerWrap, 0);
            Object switchDialog = this.dialog;
            Intrinsics.checkNotNull(switchDialog);
            SwitchMaterial autoSwitch = (SwitchMaterial) ((Dialog) switchDialog).findViewById(R.id.text_color_auto);
            // Switch state is set before the listener is attached below, so this does not run the
            // toggle logic.
            autoSwitch.setChecked(false);
        } else {
            CommonUtils.setDialogViewVisibility((Dialog) this.dialog, R.id.colorPickerWrap, 8);
            Object switchDialog = this.dialog;
            Intrinsics.checkNotNull(switchDialog);
            SwitchMaterial autoSwitch = (SwitchMaterial) ((Dialog) switchDialog).findViewById(R.id.text_color_auto);
            autoSwitch.setChecked(true);
        }
        Object brightnessDialog = this.dialog;
        Intrinsics.checkNotNull(brightnessDialog);
        View brightnessView = ((Dialog) brightnessDialog).findViewById(R.id.brightnessSlide);
        Intrinsics.checkNotNullExpressionValue(brightnessView, "findViewById(...)");
        BrightnessSlideBar brightnessSlideBar = (BrightnessSlideBar) brightnessView;
        ColorPickerView brightnessTarget = (ColorPickerView) this.colorPickerView;
        Intrinsics.checkNotNull(brightnessTarget);
        // link slider and picker both ways, then refresh the slider
        brightnessTarget.attachBrightnessSlider(brightnessSlideBar);
        if (brightnessTarget.getPreferenceName() != null) {
            brightnessSlideBar.setPreferenceName(brightnessTarget.getPreferenceName());
        }
        Object alphaDialog = this.dialog;
        Intrinsics.checkNotNull(alphaDialog);
        View alphaView = ((Dialog) alphaDialog).findViewById(R.id.alphaSlideBar);
        Intrinsics.checkNotNullExpressionValue(alphaView, "findViewById(...)");
        AlphaSlideBar alphaSlideBar = (AlphaSlideBar) alphaView;
        ColorPickerView alphaTarget = (ColorPickerView) this.colorPickerView;
        Intrinsics.checkNotNull(alphaTarget);
        alphaTarget.attachAlphaSlider(alphaSlideBar);
        if (alphaTarget.getPreferenceName() != null) {
            alphaSlideBar.setPreferenceName(alphaTarget.getPreferenceName());
        }
        ColorPickerView listenerTarget = (ColorPickerView) this.colorPickerView;
        Intrinsics.checkNotNull(listenerTarget);
        listenerTarget.setColorListener(new TaggedValue(this, 0));
        Object autoSwitchDialog = this.dialog;
        Intrinsics.checkNotNull(autoSwitchDialog);
        ((SwitchMaterial) ((Dialog) autoSwitchDialog).findViewById(R.id.text_color_auto)).setOnCheckedChangeListener(new CheckedChangeHandler(this, 0));
        Object closeDialog = this.dialog;
        Intrinsics.checkNotNull(closeDialog);
        ((Dialog) closeDialog).findViewById(R.id.close).setOnClickListener(new com.google.android.material.datepicker.OooOOO_2(this, 1));
        Object primaryDialog = this.dialog;
        Intrinsics.checkNotNull(primaryDialog);
        ((TextView) ((Dialog) primaryDialog).findViewById(R.id.btn_primary)).setOnClickListener(new ActionClickListener(3, this, resultCallback2));
        // Outside an Activity there is no app window token, so the window type is set by hand:
        // 2038 is the application overlay type and 2032 the accessibility overlay type.
        if (!(context instanceof Activity)) {
            // outside an Activity the dialog needs an overlay window type
            int windowType = 2038;
            Object currentMode = FlowDefaults.ocrEngineState.getValue();
            boolean accessibilityAllowed = true;
            // In OCR mode the accessibility overlay is used only when the lock-screen setting is
            // true; otherwise any AccessibilityService context gets it.
            if (currentMode == CyreRelMode.OCR) {
                SettingsDefaults.INSTANCE.getClass();
                accessibilityAllowed = Intrinsics.areEqual(SettingsDefaults.showOnLockScreen.OooO0Oo(), Boolean.TRUE);
            }
            if (accessibilityAllowed && context instanceof AccessibilityService) {
                windowType = 2032;
            }
            Object windowDialog = this.dialog;
            Intrinsics.checkNotNull(windowDialog);
            Window window = ((Dialog) windowDialog).getWindow();
            if (window != null) {
                window.setType(windowType);
            }
        }
        Object shownDialog = this.dialog;
        Intrinsics.checkNotNull(shownDialog);
        ((Dialog) shownDialog).show();
    }
}
