package CameraRepository;

import android.hardware.camera2.CaptureResult;

/**
 * The result of one camera capture: its tags, the camera2 result, its timestamp and the modes and
 * states the camera reported for it.
 */
public interface ResultHandler {
    /**
     * Returns the capture's tags as a CaptureInfo; CaptureInfo.EMPTY is the instance that holds no
     * tags.
     */
    CaptureInfo getState();

    CaptureResult getCaptureResult();

    long getTimeout();

    CaptureMode getMode();

    int getLevel();

    CaptureStateHolder getCaptureState();

    CaptureKind getKind();

    /** Called where the result has nothing more to report. */
    void onNoOp();
}
