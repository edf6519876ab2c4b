/*
 * A public recognizer object built on MobileVisionBase around a TextDetector and an executor. Its
 * constructor logs one creation event describing the options: thick or thin type, and a model type
 * derived from the max-results value. It reports client version info built from the same options
 * it was given.
 */
package ocr.detection;

import com.google.android.gms.internal.mlkit_vision_text_common.zzot;
import com.google.android.gms.internal.mlkit_vision_text_common.zzov;
import com.google.android.gms.internal.mlkit_vision_text_common.zzow;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsa;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuf;

import java.util.concurrent.Executor;

import app.core.VersionInfo;
import app.database.dao.MmkvHolder;
import mlkit.model.ModelTypeConverter;
import mlkit.vision.common.MobileVisionBase;
import vision.text.model.TextRecognizer;
import vision.text.model.TextRecognizerOptions;

public final class OnDeviceTextTask extends MobileVisionBase implements TextRecognizer {
    public final TextRecognizerOptions options;

    public OnDeviceTextTask(TextDetector detectorInstance, Executor executor, zzuc eventLogger, TextRecognizerOptions options) {
        super(detectorInstance, executor);
        this.options = options;
        zzow createEvent = new zzow();
        // The type follows options.isEnabled(): true logs TYPE_THICK, false logs TYPE_THIN.
        createEvent.zze(options.isEnabled() ? zzot.TYPE_THICK : zzot.TYPE_THIN);
        zzrx configEvent = new zzrx();
        zzsa modelInfo = new zzsa();
        // Uses the same max-results conversion as TextDetector.logDetection, so creation events
        // and detect events report the same model type.
        modelInfo.zza(ModelTypeConverter.convert(options.getMaxResults()));
        configEvent.zze(modelInfo.zzc());
        createEvent.zzh(configEvent.zzf());
        // Logged once per construction under ON_DEVICE_TEXT_CREATE, before the object can be used.
        eventLogger.zzd(zzuf.zzg(createEvent, 1), zzov.ON_DEVICE_TEXT_CREATE);
    }

    @Override
    public final VersionInfo[] getClients() {
        // Builds the client list anew from options on each call.
        return MmkvHolder.createClients(this.options);
    }

    @Override
    public final int getCount() {
        return 4;
    }
}
