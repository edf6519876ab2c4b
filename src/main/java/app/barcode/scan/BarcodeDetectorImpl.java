/*
 * Creates the client-facing barcode scanner, handing a BarcodeDetector and a worker executor to
 * MobileVisionBase, and logs a create event once at construction. Whether the thick module is
 * available is checked once here. That check fixes both the model type in that event and the
 * features getClients reports.
 */
package app.barcode.scan;

import com.google.android.gms.internal.mlkit_vision_barcode.zzra;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzws;

import java.util.concurrent.Executor;

import app.core.VersionInfo;

import languageid.lifecycle.IntHolder;
import languageid.lifecycle.LifecycleIdentifier;

import mlkit.core.ModelFeatures;

import mlkit.vision.common.MobileVisionBase;

/**
 * Barcode detector implementation.
 */
public final class BarcodeDetectorImpl extends MobileVisionBase implements LifecycleIdentifier {
    public static final int DEFAULT_MODE = 0;
    // Whether the thick barcode model is available.
    public final boolean thickModel;

    /**
     * Initializes a barcode detector.
     */
    public BarcodeDetectorImpl(
            IntHolder barcodeScannerOptions,
            BarcodeDetector detector,
            Executor workerExecutor,
            zzwp metricLogger) {
        super(detector, workerExecutor);
        // Checked separately from BarcodeDetector.modelThick, which is only set when the detector
        // loads, so the two flags come from different sources.
        thickModel = BarcodeFormatMap.isModuleAvailable();
        zzrp barcodeOptionsBuilder = new zzrp();
        barcodeOptionsBuilder.zzi(BarcodeFormatMap.buildBarcodeOptions(barcodeScannerOptions));
        zzrr barcodeOptions = barcodeOptionsBuilder.zzj();
        zzrd mobileVisionClientOption = new zzrd();
        mobileVisionClientOption.zze(thickModel ? zzra.TYPE_THICK : zzra.TYPE_THIN);
        mobileVisionClientOption.zzg(barcodeOptions);
        // The create event carries the model type and the options, built the same way the detector
        // builds them for its own close and detection events.
        metricLogger.zzd(
                zzws.zzg(mobileVisionClientOption, 1), zzrc.ON_DEVICE_BARCODE_CREATE);
    }

    @Override
    public VersionInfo[] getClients() {
        // When the thick module is available, the shared THICK_FEATURES array is returned.
        // Otherwise a new one-element array holding THIN_FEATURE is built on each call.
        return thickModel ? ModelFeatures.THICK_FEATURES
                : new VersionInfo[]{ModelFeatures.THIN_FEATURE};
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public synchronized void close() {
        // Synchronized on this scanner; the actual work is left to MobileVisionBase.close.
        super.close();
    }
}
