/*
 * Runs one detection as a Callable: call hands the stored image to the detector's model runner and
 * returns whatever it produces, inside a named scope that is closed whether the run succeeds or
 * throws.
 */
package mlkit.vision.common;

import com.google.android.gms.internal.mlkit_vision_common.zzlx;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;

import com.google.mlkit.vision.common.InputImage;

public final class DetectTask implements Callable {
    public final MobileVisionBase detector;
    public final InputImage inputImage;

    public DetectTask(MobileVisionBase mobileVisionBase, InputImage inputImage) {
        this.detector = mobileVisionBase;
        this.inputImage = inputImage;
    }

    @Override
    public final Object call() throws MlKitException {
        MobileVisionBase mobileVisionBase = this.detector;
        InputImage inputImage = this.inputImage;
        zzlx zze = zzlx.zze("detectorTaskWithResource#run");
        zze.zzb();
        Object execute;
        try {
            execute = mobileVisionBase.modelManager.run(inputImage);
        } catch (Throwable th) {
            // Closing must not hide the detection error, so any failure while closing is attached
            // to it as a suppressed exception.
            try {
                zze.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        zze.close();
        return execute;
    }
}
