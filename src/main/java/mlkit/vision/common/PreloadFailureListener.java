/*
 * Shared failure callback for the model preload started by MobileVisionBase; it only logs the
 * exception with that class's logger.
 */
package mlkit.vision.common;

import com.google.android.gms.tasks.OnFailureListener;

public final class PreloadFailureListener implements OnFailureListener {
    public static final PreloadFailureListener INSTANCE = new PreloadFailureListener();

    @Override
    public void onFailure(Exception exc) {
        MobileVisionBase.logger.logError(exc, "MobileVisionBase", "Error preloading model resource");
    }
}
