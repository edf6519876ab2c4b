/*
 * Scale-gesture listener for two targets chosen by type. Type 0 multiplies the camera zoom ratio
 * of a CameraTransPreviewActivity by the gesture's scale factor. Other types move a crop overlay's
 * rectangle to a window centred on the gesture focus and sized by the current spans, then redraw
 * the view.
 */
package app.calsato;

import cameracore.Camera;

import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.ScaleGestureDetector;

import com.ixbebex.ui.camera_trans.CameraTransPreviewActivity;
import com.theartofdev.edmodo.cropper.CropOverlayView;
import kotlin.jvm.internal.Intrinsics;

public final class CropScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final int type;
    public final KeyEvent.Callback target;

    public CropScaleListener(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.target = callback;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector detector) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(detector, "detector");
                CameraTransPreviewActivity ccActivity = (CameraTransPreviewActivity) this.target;
                Camera cameraTransService = ccActivity.camera;
                Intrinsics.checkNotNull(cameraTransService);
                Object it = cameraTransService.zoomRatio;
                Intrinsics.checkNotNull(it);
                float f = (Float) it;
                // Returning true makes the detector measure each scale factor from the previous
                // event, so multiplying compounds correctly: zoom 2.0 with factor 1.1 becomes 2.2.
                float scaleFactor = detector.getScaleFactor() * f;
                Camera cameraTransService2 = ccActivity.camera;
                Intrinsics.checkNotNull(cameraTransService2);
                cameraTransService2.setZoomRatio(scaleFactor);
                return true;
            default:
                CropOverlayView cropOverlayView = (CropOverlayView) this.target;
                o0O0oO.OooOOo_2 cropBounds = cropOverlayView.OoooOO0;
                RectF rect = cropBounds.OooO00o();
                float focusX = detector.getFocusX();
                float focusY = detector.getFocusY();
                // Half the vertical and horizontal spans; focus (300, 400) with spans 200 by 100
                // gives the rectangle (200, 350, 400, 450).
                float f2 = detector.getCurrentSpanY() / 2.0f;
                float f3 = detector.getCurrentSpanX() / 2.0f;
                float f4 = focusX - f3;
                float f5 = focusY - f2;
                float f6 = focusX + f3;
                float f7 = focusY + f2;
                // Apply the scaled window only while it stays inside the allowed bounds
                if (f4 < f6 && f5 <= f7 && f4 >= 0.0f
                        && f6 <= Math.min(cropBounds.OooO0o0, cropBounds.OooO / cropBounds.OooOO0O)
                        && f5 >= 0.0f
                        && f7 <= Math.min(cropBounds.OooO0o, cropBounds.OooOO0 / cropBounds.OooOO0o)) {
                    rect.set(f4, f5, f6, f7);
                    cropBounds.OooO00o.set(rect);
                    // Redraws the overlay so the new rectangle appears.
                    cropOverlayView.invalidate();
                }
                return true;
        }
    }
}
