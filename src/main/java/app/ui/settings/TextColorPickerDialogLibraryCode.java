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
 * initDetector of TextColorPickerDialog as it stood there: ML Kit's vision pipeline start-up (the
 * detector's native pipeline, its options protobufs and result codes) that the decompiler merged into
 * that class. Nothing in the tree calls it, and it needs the library's internal classes, so this file
 * is kept out of the build (build-excludes.txt, README).
 */
final class TextColorPickerDialogLibraryCode {

    /**
     * Builds the pipeline once and caches it, starts it and waits for idle; result code 0 is
     * success, 1 carries the failure.
     */
    public final DetectorResult initDetector() {
        // colorPickerView holds the detector's configuration here, and the cast fails if it holds
        // anything else.
        DetectorConfig detectorConfig = (DetectorConfig) this.colorPickerView;
        // useInitialColor doubles as an already-started flag here and is set only after a
        // successful start.
        if (this.useInitialColor) {
            // A detector that has already started reports success again without touching the
            // pipeline or the cached handle.
            return new DetectorResult(0, zbki.zbd());
        }
        // The handle in initialColor is built only once. The config is read only on that first
        // build, and later calls reuse the handle even after a failed start.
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
            // The built result is the only input to the new DetectorHandle, so every option must
            // be set on the builders before this line.
            RecognitionResult recognitionResult = (RecognitionResult) resultBuilder.zbk();
            this.initialColor = new DetectorHandle(recognitionResult);
        }
        try {
            DetectorHandle detectorHandle = (DetectorHandle) this.initialColor;
            // The branch above has just filled initialColor if it was null, so this check fails
            // only if that build did not store a handle.
            Checks.checkNotNull(detectorHandle);
            com.google.android.libraries.vision.visionkit.pipeline.alt.OooO00o_2 pipeline = detectorHandle.OooO0O0;
            // Both start and waitUntilIdle act on this native handle of the cached DetectorHandle.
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
                // The call returns only once the pipeline is idle, so initDetector blocks its
                // caller for that time.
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
        // A failed call leaves the flag false, so the next call runs start and waitUntilIdle again
        // on the cached handle.
        this.useInitialColor = true;
        return new DetectorResult(0, zbki.zbd());
    }
}
