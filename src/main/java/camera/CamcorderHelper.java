package camera;

import android.media.CamcorderProfile;

/**
 * Looks up the recording profiles a camera supports, by camera id and quality level.
 */
public interface CamcorderHelper {
    CamcorderProfile getCamcorderProfile(int cameraId, int quality);

    /**
     * Lets a caller test a camera id and quality pair before asking for its profile.
     */
    boolean hasCamcorderProfile(int cameraId, int quality);
}
