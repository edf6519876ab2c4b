package com.ixbebex.ui.camera_trans;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import com.ixbebex.i18n.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.activity.Logger;
import app.calsato.CameraBindTask;
import app.calsato.CameraTransPreviewClickListener;
import app.calsato.CameraTransResultConsumer;
import app.calsato.PreviewLayoutListener;
import app.dialog.EdgeToEdgeActivity;
import app.translate.CommonManager;
import app.translate.LocalesManager;
import camera.CameraController;
import cameracore.Camera;
import cameracore.ImageCapture;
import cameracore.Preview;
import cameracore.ProcessCameraProvider;
import databinding.CameraTransPreviewBinding;
import locale.LocaleInfo;

/**
 * Camera page of photo translation: the back camera's preview with the photo languages, flash,
 * capture and gallery buttons (CameraTransPreviewClickListener ids 0 to 5). CameraBindTask binds
 * the preview and the capture use case once the camera provider is ready; a taken or picked photo
 * goes on to the crop screen.
 */
public final class CameraTransPreviewActivity extends EdgeToEdgeActivity {
    public static final int calsaToPreviewId = 0;
    public static final int sessionId = 0;
    public static final int initAccessServiceCallback = 0;
    /**
     * The request codes must differ so that the permission and picker results below can be told
     * apart.
     */
    public static final int RC_CAMERA_PERMISSION = 2001;
    public static final int RC_PICK_IMAGE = 2002;

    public CameraTransPreviewBinding binding;
    public Future<ProcessCameraProvider> cameraProviderFuture;
    public Preview preview;
    public ImageCapture imageCapture;
    public Camera camera;
    public CameraController cameraController;
    public ExecutorService cameraExecutor;
    public PreviewLayoutListener layoutListener;
    public boolean flashOn;
    public boolean capturing;
    public LocaleInfo sourceLang;
    public LocaleInfo targetLang;
    public CameraTransResultConsumer resultConsumer;

    /** Flash state as CameraBindTask reads it. */
    public final boolean getFlashEnabled() {
        return flashOn;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; setContentView below attaches it.
        View root = getLayoutInflater().inflate(R.layout.activity_camera_trans_preview, null, false);
        // Every id here must be in the layout, or the matching binding field is null and its use
        // below throws.
        binding = new CameraTransPreviewBinding(root, root.findViewById(R.id.previewContainer), root.findViewById(R.id.previewView),
                root.findViewById(R.id.flashButton), root.findViewById(R.id.captureButton), root.findViewById(R.id.galleryButton),
                root.findViewById(R.id.backButton), root.findViewById(R.id.sourceLanguage), root.findViewById(R.id.targetLanguage));
        setContentView(root);
        binding.sourceLanguage.setOnClickListener(new CameraTransPreviewClickListener(this, 0));
        binding.targetLanguage.setOnClickListener(new CameraTransPreviewClickListener(this, 1));
        binding.backButton.setOnClickListener(new CameraTransPreviewClickListener(this, 2));
        binding.flashButton.setOnClickListener(new CameraTransPreviewClickListener(this, 3));
        binding.captureButton.setOnClickListener(new CameraTransPreviewClickListener(this, 4));
        binding.galleryButton.setOnClickListener(new CameraTransPreviewClickListener(this, 5));
        // Created once per screen and shut down in onDestroy.
        cameraExecutor = Executors.newSingleThreadExecutor();
        layoutListener = new PreviewLayoutListener(this, 0);
        binding.previewContainer.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // With the permission the camera starts now; otherwise it starts from
        // onRequestPermissionsResult after a grant.
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, RC_CAMERA_PERMISSION);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so languages changed on another screen show when the user comes
        // back.
        updateLanguageLabels();
    }

    /** Shows the saved photo source and target languages; an "auto" source shows the language-identification label. */
    public final void updateLanguageLabels() {
        CommonManager.PhotoLanguages langs = CommonManager.loadPhotoLanguages();
        sourceLang = (LocaleInfo) langs.source;
        targetLang = (LocaleInfo) langs.target;
        // The constant comes first, so a null language code counts as not "auto"; a null
        // sourceLang still throws.
        if ("auto".equals(sourceLang.language)) {
            ((TextView) binding.sourceLanguage).setText(R.string.label_lang_id);
        } else {
            ((TextView) binding.sourceLanguage).setText(LocalesManager.getDisplayNameByInfo(sourceLang));
        }
        ((TextView) binding.targetLanguage).setText(LocalesManager.getDisplayNameByInfo(targetLang));
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(code, permissions, grantResults);
        if (code == RC_CAMERA_PERMISSION) {
            // An empty result, as when the request is interrupted, counts as a refusal.
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            // A refusal closes the screen (CameraTransResultConsumer default id).
            new CameraTransResultConsumer(this, 2).accept(granted);
            if (granted) {
                startCamera();
            }
        }
    }

    /** Binds preview and capture (CameraBindTask), and the controller that takes pictures. */
    public final void startCamera() {
        // Set before CameraBindTask runs, because that task works from this future.
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        new CameraBindTask(this, 1).run();
        cameraController = new CameraController(this);
        // Follows flashOn as it stands when the camera starts.
        cameraController.setFlashMode(flashOn ? 1 : 2);
        // A bind failure is only logged; the screen stays open without a bound controller.
        try {
            cameraController.bindToLifecycle(this, (PreviewView) binding.previewView);
        } catch (Exception e) {
            Logger.error("CameraTransPreviewActivity", "cameraController bind error:" + e, e);
        }
    }

    /** Keeps the consumer for the picked photo and opens the picture picker. */
    public final void setResultConsumer(CameraTransResultConsumer consumer) {
        requestGalleryPermission(consumer);
    }

    /** Opens the picture picker; the picked Uri goes to consumer. */
    public final void requestGalleryPermission(CameraTransResultConsumer consumer) {
        // Each request replaces the consumer; only the latest one receives a picked photo.
        resultConsumer = consumer;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, RC_PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int code, int resultCode, Intent data) {
        super.onActivityResult(code, resultCode, data);
        // A cancelled pick, a result without a Uri, or no consumer leaves nothing to do.
        if (code == RC_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null && resultConsumer != null) {
            resultConsumer.accept(data.getData());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cameraExecutor != null) {
            // shutdown lets queued tasks finish but accepts no new ones.
            cameraExecutor.shutdown();
        }
    }
}
