/*
 * Runs a DetectorDelegate on each input under the instance's own lock, and logs every call's
 * outcome, latency and model type. execute calls delegate.detect and then logDetection, with
 * NO_ERROR on success or with a mapped error status before it rethrows. The static firstDetection
 * flag is shared by all instances. It starts true, is cleared after a successful detection and is
 * set again by finish, so logs can tell whether a call was the first since start or since the last
 * finish. release loads the delegate and finish releases it.
 */
package ocr.detection;

import app.camera.DetectionEventTask;

import android.os.SystemClock;

import com.google.android.gms.internal.mlkit_vision_text_common.zzeq;
import com.google.android.gms.internal.mlkit_vision_text_common.zzou;
import com.google.android.gms.internal.mlkit_vision_text_common.zzov;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsa;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzue;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.callback2.LegacyTextDelegate;

import mlkit.core.BackgroundExecutor;
import mlkit.core.MlKitContext;
import mlkit.core.TaskAction;
import mlkit.model.ModelTypeConverter;
import mlkit.vision.common.MlKitImageUtils;
import com.google.mlkit.vision.common.InputImage;
import vision.text.model.TextContainer;
import vision.text.model.TextRecognizerOptions;

public final class TextDetector extends TaskAction {
    /**
     * Static, so every TextDetector and TextDetectorFactory.create see the same value.
     */
    public static boolean firstDetection;
    public static final MlKitImageUtils DEFAULT_PRIORITY;
    public static final LegacyTextDelegate DEFAULT_SETTINGS;
    public final DetectorDelegate delegate;
    public final zzuc eventLogger;
    public final TextRecognizerOptions options;
    public final zzue stats;

    static {
        MlKitImageUtils imageUtils = MlKitImageUtils.instance;

        DEFAULT_PRIORITY = imageUtils;

        DEFAULT_SETTINGS = new LegacyTextDelegate((byte) 0, 5);
        TextDetector.firstDetection = true;
    }

    public TextDetector(zzuc eventLogger, DetectorDelegate delegate, TextRecognizerOptions options) {
        super(0);
        LegacyTextDelegate classification;
        // refCount and closed are declared in TaskAction; they start at zero and false.
        this.refCount = new AtomicInteger(0);
        this.closed = new AtomicBoolean(false);
        // Max-results values 8 and 7 get a new LegacyTextDelegate(0, 5), and every other value
        // shares DEFAULT_SETTINGS, which was built with the same arguments, so the branches differ
        // only in instance identity.
        if(options.getMaxResults() != 8 && options.getMaxResults() != 7) {
            classification = TextDetector.DEFAULT_SETTINGS;
        }
        else {
            classification = new LegacyTextDelegate((byte) 0, 5);
        }
        
        this.settings = classification;
        this.eventLogger = eventLogger;
        this.delegate = delegate;
        this.stats = zzue.zza(MlKitContext.getInstance().getApplicationContext());
        this.options = options;
    }

    public final void logDetection(zzou status, long startTime, InputImage image) {
        // Uses elapsedRealtime, like the startTime taken in execute, so the duration is not
        // affected by wall-clock changes.
        long duration = SystemClock.elapsedRealtime() - startTime;
        DetectionEventTask eventTask = new DetectionEventTask(this, duration, status, image);
        this.eventLogger.zzf(eventTask, zzov.ON_DEVICE_TEXT_DETECT);
        zzeq eventBuilder = new zzeq();
        eventBuilder.zza(status);
        eventBuilder.zzb(TextDetector.firstDetection);
        zzsa typeBuilder = new zzsa();
        typeBuilder.zza(ModelTypeConverter.convert(this.options.getMaxResults()));
        eventBuilder.zzc(typeBuilder.zzc());
        Object eventPayload = eventBuilder.zzd();
        DetectorHolder holder = new DetectorHolder(this);
        zzuc logger = this.eventLogger;
        zzov aggregatedType = zzov.AGGREGATED_ON_DEVICE_TEXT_DETECTION;
        // The aggregated event goes through BackgroundExecutor, so logDetection returns without
        // waiting for it; the runnable captures final locals only.
        Runnable task = new Runnable() {
            public final void run() {
                logger.zzh(aggregatedType, eventPayload, duration, holder);
            }
        };
        BackgroundExecutor.INSTANCE.execute(task);
        // The stats call takes a wall-clock window whose start is now minus duration. For example,
        // now 10000 ms and duration 250 ms give the window 9750 to 10000.
        long now = System.currentTimeMillis();
        this.stats.zzc(this.options.getPriority(), status.zza(), now - duration, now);
    }

    @Override
    public final synchronized void release() throws MlKitException {
        this.delegate.load();
    }

    @Override
    public final synchronized void finish() {
        // Resetting the flag before release means the first successful detection after the next
        // load is logged as first again.
        TextDetector.firstDetection = true;
        this.delegate.release();
    }

    @Override
    public final Object execute(InputImage input) throws MlKitException {
        zzou errorCode;
        // Detect and log run under this instance's monitor, the same one release and finish use,
        // so a detection cannot overlap loading or releasing the delegate.
        synchronized(this) {
            long startTime = SystemClock.elapsedRealtime();
            try {
                TextContainer result = this.delegate.detect(input);
                this.logDetection(zzou.NO_ERROR, startTime, input);
                // The flag is cleared only after logging, so the success event of the first call
                // still reports true.
                TextDetector.firstDetection = false;
                return result;
            }
            catch(MlKitException e) {
                // Error code 14 is logged as MODEL_NOT_DOWNLOADED and every other code as
                // UNKNOWN_ERROR; the original exception is then rethrown unchanged.
                if(e.getErrorCode() == 14) {
                    errorCode = zzou.MODEL_NOT_DOWNLOADED;
                }
                else {
                    errorCode = zzou.UNKNOWN_ERROR;
                }

                this.logDetection(errorCode, startTime, input);
                throw e;
            }
        }
    }
}
