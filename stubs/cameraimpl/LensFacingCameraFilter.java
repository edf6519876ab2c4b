// Stand-in for androidx.camera.core.impl.LensFacingCameraFilter (CameraX, not served by the registry):
// keeps the cameras whose lens faces the given way (CameraSelector.LENS_FACING_BACK is 1, FRONT 0).
package cameraimpl;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public final class LensFacingCameraFilter {
    public final int lensFacing;

    public LensFacingCameraFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    /** CameraX's LENS_FACING_BACK (1) is camera2's LENS_FACING_BACK (1); FRONT is 0 in both. */
    public boolean accepts(CameraManager manager, String cameraId) {
        try {
            Integer facing = manager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.LENS_FACING);
            return facing != null && facing == lensFacing;
        } catch (Exception e) {
            return false;
        }
    }
}
