/*
 * Runs one barcode detection per frame through the model loader and reports each outcome to
 * several metrics sinks. load picks the thick or thin model and records which one in modelThick.
 * execute times a frame, asks the loader for barcodes, and hands success or failure to logResult.
 * logResult then emits a per-frame event, an aggregated event on a background executor, and a
 * timed event through the app-context logger. release frees the model, logs a close event and
 * resets the static firstFrame flag, so the next detection is again reported as a first frame.
 */
package app.barcode.scan;

import android.os.SystemClock;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzra;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzro;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzws;
import com.google.mlkit.common.MlKitException;

import java.util.List;

import account.service.DialogHelper;

import app.barcode.event.BarcodeDetectionEvent;

import app.barcode.transform.TransformedBarcode;

import languageid.lifecycle.IntHolder;

import mlkit.core.BackgroundExecutor;
import mlkit.core.MlKitContext;
import mlkit.core.TaskAction;

import mlkit.vision.common.MlKitImageUtils;
import mlkit.vision.common.StreamingFormatChecker;

import com.google.mlkit.vision.common.InputImage;

/**
 * Runs barcode detection and logs its metrics.
 */
public final class BarcodeDetector extends TaskAction {
    public final IntHolder options;
    public final Intrinsics modelLoader;
    public final zzwp logger;
    public final zzwr metricsLogger;
    public static final MlKitImageUtils defaultFormatOptions =
            MlKitImageUtils.instance;
    /**
     * checkFrame is called with every frame before detection, so it also sees frames whose
     * detection later fails.
     */
    public final StreamingFormatChecker detectorState = new StreamingFormatChecker();
    // Whether the thick barcode model was loaded.
    public boolean modelThick;
    /**
     * Static, so every detector instance shares it, while the synchronized methods lock only their
     * own instance. It stays true until a detection succeeds and returns to true on release.
     * logResult reads it before execute clears it, so the first successful frame after start or
     * release is reported as first.
     */
    public static boolean firstFrame = true;

    public BarcodeDetector(MlKitContext mlKitContext,
                           IntHolder barcodeScannerOptions,
                           Intrinsics barcodeScannerImpl,
                           zzwp metricLogger) {
        // Only the context and the options are checked here; the loader and the logger are stored
        // as given.
        DialogHelper.checkNotNull(mlKitContext, "MlKitContext can not be null");
        DialogHelper.checkNotNull(barcodeScannerOptions, "BarcodeScannerOptions can not be null");
        options = barcodeScannerOptions;
        modelLoader = barcodeScannerImpl;
        logger = metricLogger;
        // Built from the application context rather than from the passed context itself.
        metricsLogger = zzwr.zza(mlKitContext.getApplicationContext());
    }

    public final void logResult(
       zzrb detectionRequestLatencyEvent,
            long detectionStartTimeStamp,
            InputImage inputImage,
            List<TransformedBarcode> barcodes) {

        // Both collectors receive one entry per barcode, in list order. With a null list they stay
        // empty, which is what the failure path reports.
        zzcp formatBuilder = new zzcp();
        zzcp typeBuilder = new zzcp();
        if (barcodes != null) {
            for (TransformedBarcode barcode : barcodes) {
                int index = barcode.barcode.getFormat();
                // Formats of 0 or above 4096 are folded into the key -1 before lookup, so 8192 and
                // 0 both look up -1. Any key with no entry in rawFormats is logged as
                // FORMAT_UNKNOWN.
                int rawForamt = (index > 4096 || index == 0)
                        ? -1
                        : index;
                zzrn barcodeFormat =
                        BarcodeFormatMap.rawFormats.get(rawForamt);
                formatBuilder.zzd(
                        barcodeFormat == null
                                ? zzrn.FORMAT_UNKNOWN
                                : barcodeFormat);
                int index2 = barcode.barcode.getValueType();
                // Value types are looked up unchanged, and a missing entry falls back to
                // TYPE_UNKNOWN.
                zzro barcodeValueType = BarcodeFormatMap.rawTypes.get(index2);
                typeBuilder.zzd(barcodeValueType == null
                                ? zzro.TYPE_UNKNOWN
                                : barcodeValueType);
            }
        }

        // Milliseconds on the elapsedRealtime clock since execute started, covering the frame
        // check, detection and the mapping above.
        long cost = SystemClock.elapsedRealtime() - detectionStartTimeStamp;

        BarcodeDetectionEvent event = new BarcodeDetectionEvent(
                this, cost, detectionRequestLatencyEvent, formatBuilder, typeBuilder, inputImage
        );
        logger.zzf(
                event,
                zzrc.ON_DEVICE_BARCODE_DETECT);

        zzfr result = new zzfr();
        result.zze(detectionRequestLatencyEvent);
        // Captures firstFrame now, before execute sets it to false after a success.
        result.zzf(firstFrame);
        result.zzg(BarcodeFormatMap.buildBarcodeOptions(options));
        result.zzc(formatBuilder.zzf());
        result.zzd(typeBuilder.zzf());
        Object resultFinal = result.zzh();

        // The aggregated detection event is logged in the background.
        DetectorHolder holder = new DetectorHolder(this);

        zzrc zzrc = com.google.android.gms.internal.mlkit_vision_barcode.zzrc.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
        // resultFinal is built before the task is submitted, so the background log carries the
        // flag value read above even if execute changes firstFrame before the task runs.
        Runnable runnable = () -> logger.zzh(zzrc,
                resultFinal, cost, holder);
        BackgroundExecutor.INSTANCE.execute(runnable);

        long currentTimeMillis = System.currentTimeMillis();
        // Event codes for the thick and the thin model.
        int i = modelThick ? 24302 : 24301;
        // The start time is rebuilt on the wall clock as now minus cost. For example, with now at
        // 1,000,500 and a cost of 500, the reported span runs from 1,000,000 to 1,000,500.
        metricsLogger.zzc(
                i,
                detectionRequestLatencyEvent.zza(),
               currentTimeMillis - cost,
               currentTimeMillis);
    }

    @Override
    public final synchronized void load() throws MlKitException {
        // The loader's result decides which event code logResult uses and which model type release
        // reports.
        modelThick = modelLoader.load();
    }

    @Override
    public final synchronized void release() {
        modelLoader.release();
        // Resetting here makes the next successful detection, on any instance, report as a first
        // frame again.
        firstFrame = true;
        zzrd mobileVisionClientOption = new zzrd();
        // The close event reports the same thick or thin choice and the same options that the
        // detection events carry.
        mobileVisionClientOption.zze(
                modelThick ? zzra.TYPE_THICK : zzra.TYPE_THIN);
        zzrp barcodeOptionsBuilder = new zzrp();
        barcodeOptionsBuilder.zzi(BarcodeFormatMap.buildBarcodeOptions(options));
        mobileVisionClientOption.zzg(barcodeOptionsBuilder.zzj());
        logger.zzd(
                zzws.zzf(mobileVisionClientOption),
                zzrc.ON_DEVICE_BARCODE_CLOSE);
    }

    @Override
    public final synchronized List<TransformedBarcode> execute(InputImage inputImage)
            throws MlKitException {
        // Taken before the frame check, so the logged cost includes it.
        long detectionStartTimeStamp = SystemClock.elapsedRealtime();
        detectorState.checkFrame(inputImage);

        zzrb detectionRequestLatencyEvent;
        List<TransformedBarcode> barcodes;
        try {
            barcodes =
                    modelLoader.detect(
                            inputImage);
            detectionRequestLatencyEvent = zzrb.NO_ERROR;
            logResult(
                    detectionRequestLatencyEvent,
                    detectionStartTimeStamp,
                    inputImage,
                    barcodes);
            // Cleared only on success, and only after logResult has already reported this frame
            // with the old value.
            firstFrame = false;
            return barcodes;
        } catch (MlKitException e) {
            // An exception whose OoooO0O is 14 is reported as MODEL_NOT_DOWNLOADED and any other
            // as UNKNOWN_ERROR. The failure is logged with no barcodes and then rethrown unchanged
            // to the caller.
            detectionRequestLatencyEvent =
                    (e.OoooO0O == 14)
                            ? zzrb.MODEL_NOT_DOWNLOADED
                            : zzrb.UNKNOWN_ERROR;
            logResult(
                    detectionRequestLatencyEvent,
                    detectionStartTimeStamp,
                    inputImage,
                    null);
            throw e;
        }
    }
}
