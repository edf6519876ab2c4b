/*
 * Wraps another profile resolver and narrows the quality codes it reports as supported. A code
 * must first be supported by the delegate. Codes that map to a video quality are then rejected if
 * any registered video-quality quirk flags that quality for this camera, unless the quirk is a
 * surface-processing quirk whose workaround is active. Profile lookups apply the same check and
 * return null for rejected codes.
 */
package videoquality;

import CameraRepository.CameraInfo;
import CameraRepository.ProfileResolver;
import CameraRepository.EncoderProfiles;
import CameraRepository.QuirkRegistry;

import app.task2.Quality;

import androidx.camera.core.internal.compat.quirk.SurfaceProcessingQuirk;
import androidx.camera.video.internal.compat.quirk.VideoQualityQuirk;

import java.util.ArrayList;
import java.util.HashMap;

public final class VideoQualitySupport implements ProfileResolver {

    public static final HashMap qualityByCode;

    public final ProfileResolver delegate;

    public final CameraInfo cameraInfo;

    public final QuirkRegistry quirks;

    // Camcorder profile quality codes mapped to video qualities
    static {
        HashMap h = new HashMap();
        qualityByCode = h;
        h.put(1, Quality.HIGHEST);
        qualityByCode.put(8, Quality.UHD);
        qualityByCode.put(6, Quality.FHD);
        qualityByCode.put(5, Quality.HD);
        qualityByCode.put(4, Quality.SD);
        qualityByCode.put(0, Quality.LOWEST);
    }

    public VideoQualitySupport(CameraInfo cameraInfo, ProfileResolver delegate, QuirkRegistry quirks) {
        this.delegate = delegate;
        this.cameraInfo = cameraInfo;
        this.quirks = quirks;
    }

    @Override
    public final boolean isQualitySupported(int qualityCode) {
        if (!delegate.isQualitySupported(qualityCode)) {
            return false;
        }

        Quality quality = (Quality) qualityByCode.get(qualityCode);
        // Codes outside the table, such as 2, are accepted as soon as the delegate supports them,
        // with no quirk check.
        if (quality == null) {
            return true;
        }

        // A problematic quality stays usable only if a quirk works around it by surface processing
        ArrayList<VideoQualityQuirk> quirksList = quirks.getAll(VideoQualityQuirk.class);
        for (VideoQualityQuirk quirk : quirksList) {
            if (quirk != null && quirk.isProblematicVideoQuality(cameraInfo, quality)) {
                if (!(quirk instanceof SurfaceProcessingQuirk)) {
                    return false;
                }
                if (!((SurfaceProcessingQuirk) quirk).workaroundBySurfaceProcessing()) {
                    return false;
                }
            }
        }

        // Reached when no quirk flags the quality, or when every flagging quirk has an active
        // surface-processing workaround.
        return true;
    }

    @Override
    public final EncoderProfiles getProfile(int quality) {
        // Rejected codes yield null without the delegate being asked for a profile.
        if (isQualitySupported(quality)) {
            return delegate.getProfile(quality);
        }
        return null;
    }
}
