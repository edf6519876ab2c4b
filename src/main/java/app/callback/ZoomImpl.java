/*
 * Sets out what a zoom implementation provides: its ratio range and crop region, handling of each
 * capture result, reset, and applying a ratio whose outcome is reported through a Completer.
 */
package app.callback;

import android.graphics.Rect;
import android.hardware.camera2.TotalCaptureResult;

import camera.config.CameraConfig;
import futures.Completer;

public interface ZoomImpl {
    void addListener(CameraConfig client);

    Rect getCropRegion();

    float getMaxZoomRatio();

    float getMinZoomRatio();

    void onCaptureResult(TotalCaptureResult result);

    void reset();

    void setZoomRatio(float zoomRatio, Completer completer);
}
