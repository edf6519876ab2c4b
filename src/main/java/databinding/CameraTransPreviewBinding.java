package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the camera preview screen (activity_camera_trans_preview).
 */
public final class CameraTransPreviewBinding implements ViewBinding {
    /**
     * Every view is typed View, so callers cast to the concrete widget they need.
     */
    public final View rootView;
    public final View previewContainer;
    public final View previewView;
    public final View flashButton;
    public final View captureButton;
    public final View galleryButton;
    public final View backButton;
    public final View sourceLanguage;
    public final View targetLanguage;

    /**
     * Arguments are stored in order without checks. All share one type, so swapping two, such as
     * the language views, compiles unnoticed.
     */
    public CameraTransPreviewBinding(View rootView, View previewContainer, View previewView, View flashButton, View captureButton, View galleryButton, View backButton, View sourceLanguage, View targetLanguage) {
        this.rootView = rootView;
        this.previewContainer = previewContainer;
        this.previewView = previewView;
        this.flashButton = flashButton;
        this.captureButton = captureButton;
        this.galleryButton = galleryButton;
        this.backButton = backButton;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
