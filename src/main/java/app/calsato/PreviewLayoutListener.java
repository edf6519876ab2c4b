/*
 * Global-layout listener for two activities, chosen by type, that removes itself after the first
 * layout pass. It removes the instance held in the activity's layoutListener field from the
 * observer of the activity's container view. For type 0 it then sets the camera controller's
 * target rotation from the display that the preview view is shown on. Other types only remove the
 * listener.
 */
package app.calsato;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;

import app.dialog.EdgeToEdgeActivity;
import camera.CameraController;
import databinding.CameraTransPreviewBinding;
import app.ui.binding.ScreenBinding;
import com.ixbebex.ui.camera_trans.CameraTransPreviewActivity;
import com.ixbebex.ui.camera_trans.CalsaToResultActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int type;
    public final EdgeToEdgeActivity activity;

    public PreviewLayoutListener(EdgeToEdgeActivity edgeToEdgeActivity, int i) {
        this.type = i;
        this.activity = edgeToEdgeActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.type) {
            case 0:
                CameraTransPreviewActivity ccActivity = (CameraTransPreviewActivity) this.activity;
                PreviewLayoutListener previewLayoutListener = ccActivity.layoutListener;
                // Nothing happens when the activity holds no listener; the removal targets the
                // stored instance, not this, so the listener stops firing only if that field
                // refers to this listener.
                if (previewLayoutListener != null) {
                    CameraTransPreviewBinding previewBinding = ccActivity.binding;
                    Intrinsics.checkNotNull(previewBinding);
                    ((FrameLayout) previewBinding.previewContainer).getViewTreeObserver().removeOnGlobalLayoutListener(previewLayoutListener);
                    CameraController cameraController = ccActivity.cameraController;
                    if (cameraController != null) {
                        CameraTransPreviewBinding binding4 = ccActivity.binding;
                        Intrinsics.checkNotNull(binding4);
                        // Runs after layout, when the preview view is attached, so the rotation
                        // matches the current screen orientation; with no camera controller the
                        // listener is still removed.
                        cameraController.setTargetRotation(((PreviewView) binding4.previewView).getDisplay().getRotation());
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any nonzero type treats the activity as a CalsaToResultActivity and does nothing
                // beyond removing the stored listener from the content slot.
                CalsaToResultActivity resultActivityNew = (CalsaToResultActivity) this.activity;
                PreviewLayoutListener layoutListener = resultActivityNew.layoutListener;
                if (layoutListener != null) {
                    ScreenBinding screenBinding = resultActivityNew.binding;
                    Intrinsics.checkNotNull(screenBinding);
                    FrameLayout containerFrameLayout = (FrameLayout) screenBinding.contentSlot;
                    containerFrameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                    return;
                }
                return;
        }
    }
}
