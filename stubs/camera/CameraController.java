// Stand-in for androidx.camera.view.LifecycleCameraController (CameraX, not served by the registry): binds a
// preview and an image capture on the back camera to a lifecycle and saves taken pictures as JPEG files.
package camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import java.io.FileOutputStream;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

import cameracore.Camera;
import cameracore.CameraSelector;
import cameracore.ImageCapture;
import cameracore.Preview;
import cameracore.ProcessCameraProvider;
import cameracore.UseCaseBuilder;
import cameraimpl.ImageCaptureConfig;
import cameraimpl.ImageOutputConfig;
import cameraimpl.LensFacingCameraFilter;

public class CameraController {
    private final Context context;
    private final UseCaseBuilder captureBuilder = new UseCaseBuilder(1);
    private ImageCapture imageCapture;
    public Camera camera;

    public CameraController(Context context) {
        this.context = context;
    }

    /** Binds preview and capture on the back camera to owner; shows frames on previewView. */
    public void bindToLifecycle(LifecycleOwner owner, PreviewView previewView) throws Exception {
        Preview preview = new UseCaseBuilder(2).buildPreview();
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        imageCapture = captureBuilder.buildImageCapture();
        LinkedHashSet<LensFacingCameraFilter> filters = new LinkedHashSet<>();
        filters.add(new LensFacingCameraFilter(1));
        camera = ProcessCameraProvider.getInstance(context).get().bindToLifecycle(owner, new CameraSelector(filters), preview, imageCapture);
    }

    /** 0 auto, 1 on, 2 off. */
    public void setFlashMode(int mode) {
        captureBuilder.mutableConfig.insertOption(ImageCaptureConfig.OPTION_FLASH_MODE, mode);
    }

    public int getFlashMode() {
        return (Integer) captureBuilder.mutableConfig.retrieveOption(ImageCaptureConfig.OPTION_FLASH_MODE, 2);
    }

    public void setTargetRotation(int rotation) {
        // Stored only: the saved file is neither rotated nor tagged for this rotation here,
        // whereas CameraX writes the orientation it implies.
        captureBuilder.mutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, rotation);
    }

    /** Saves the current frame to the options' file on executor, then tells callback. */
    public void takePicture(capture.PhotoOutputOptions options, Executor executor, OnImageSavedCallback callback) {
        executor.execute(() -> {
            try {
                if (imageCapture == null) {
                    throw new IllegalStateException("Not bound to a valid Camera");
                }
                Bitmap frame = imageCapture.takePicture();
                if (options.metadata != null && (options.metadata.reversedHorizontal || options.metadata.reversedVertical)) {
                    Matrix m = new Matrix();
                    m.postScale(options.metadata.reversedHorizontal ? -1f : 1f, options.metadata.reversedVertical ? -1f : 1f);
                    frame = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), m, true);
                }
                int quality = (Integer) captureBuilder.mutableConfig.retrieveOption(ImageCaptureConfig.OPTION_JPEG_COMPRESSION_QUALITY, 95);
                try (FileOutputStream out = new FileOutputStream(options.file)) {
                    frame.compress(Bitmap.CompressFormat.JPEG, quality, out);
                }
                callback.onImageSaved(options);
            } catch (Exception e) {
                callback.onError(e);
            }
        });
    }
}
