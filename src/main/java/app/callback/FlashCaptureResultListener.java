/*
 * Completes a pending flash future once a capture result shows that its request's flash mode
 * matches the state flashState expects, then clears the future so it completes only once.
 */
package app.callback;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class FlashCaptureResultListener implements KnownSignature {
    public final FlashState flashState;

    public FlashCaptureResultListener(FlashState flashState) {
        this.flashState = flashState;
    }

    @Override
    public final boolean onFlashResult(TotalCaptureResult totalCaptureResult) {
        FlashState flashState = this.flashState;
        if (flashState.pending != null) {
            Integer num = totalCaptureResult.getRequest().get(CaptureRequest.FLASH_MODE);
            // FLASH_MODE 2 is CaptureRequest.FLASH_MODE_TORCH; a missing mode counts as off. The
            // future completes only when torch-on equals expectedOn.
            if ((num != null && num.intValue() == 2) == flashState.expectedOn) {
                flashState.pending.complete(null);
                flashState.pending = null;
            }
        }
        // Returns false whether or not the future completed.
        return false;
    }
}
