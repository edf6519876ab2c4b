package com.ixbebex.ui.link;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.login.QrcodeLoginConfirmActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.activity.Logger;
import app.barcode.model.BarcodeInfo;
import app.barcode.scan.ZxingBarcodeDecoder;
import app.barcode.transform.TransformedBarcode;
import app.raltatia.TapActionSettings;
import cameracore.Camera;
import cameracore.CameraSelector;
import cameracore.ImageAnalysis;
import cameracore.ImageProxy;
import cameracore.Preview;
import cameracore.ProcessCameraProvider;
import cameracore.UseCaseBuilder;
import cameraimpl.LensFacingCameraFilter;
import scan.ScanClickListener;
import scan.ScanImageHandler;
import scan.ScanResultConsumer;

/**
 * QR code scan screen: decodes a code from the back camera's frames or from a picked picture
 * (ZXing) and hands its raw value on to the QR login confirmation. The back button is
 * ScanClickListener kind 0, the gallery button kind 1; permission results go to
 * ScanResultConsumer kind 0, and with the permission the camera's preview and frame analysis are
 * bound (startCamera). Codes go to ScanImageHandler kind 0, the scan status to kind 1.
 */
public final class QrCodeScanActivity extends AppCompatActivity {
    public static int requestCode;
    public static int COMPANION_ID;
    public static int DEFAULT_FLAG;
    public static int scanCallback;
    /**
     * The request codes must differ so that the permission and picker results can be told apart.
     */
    public static final int RC_QRCODE_SCAN = 1001;
    public static final int RC_PICK_IMAGE = 1002;
    public static final int RC_CAMERA_PERMISSION = 1003;

    public final String tag = "QrCodeScanActivity";
    public TapActionSettings tapActionSettings;
    public ScanResultConsumer imageConsumer;
    public ScanResultConsumer permissionConsumer;
    /** The back camera while bound; analysisExecutor decodes its frames. */
    public Camera camera;
    public ExecutorService analysisExecutor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_qrcode_scan, null, false);
        tapActionSettings = new TapActionSettings((ViewGroup) root, root.findViewById(R.id.previewView), root.findViewById(R.id.overlayView),
                root.findViewById(R.id.backButton), root.findViewById(R.id.galleryButton), root.findViewById(R.id.scanStatusText), 0);
        setContentView(root);
        // Created before startCamera, which hands it to the frame analysis; it is shut down in
        // onDestroy.
        analysisExecutor = Executors.newSingleThreadExecutor();
        ((View) tapActionSettings.auxiliary).setOnClickListener(new ScanClickListener(this, 0));
        ((View) tapActionSettings.handler).setOnClickListener(new ScanClickListener(this, 1));
        // Without the camera permission the screen closes (ScanResultConsumer kind 0).
        permissionConsumer = new ScanResultConsumer(this, 0);
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // A permission already held is reported the same way as a grant, and then the camera
            // starts.
            permissionConsumer.accept(Boolean.TRUE);
            startCamera();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, RC_CAMERA_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(code, permissions, grantResults);
        if (code == RC_CAMERA_PERMISSION && permissionConsumer != null) {
            // An empty result, as when the request is interrupted, counts as a refusal.
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            permissionConsumer.accept(granted);
            if (granted) {
                startCamera();
            }
        }
    }

    /**
     * Binds the back camera's preview and an analysis of its frames to this screen, as the camera
     * page binds its preview and capture; each frame goes to analyze.
     */
    public final void startCamera() {
        try {
            // get() waits for the provider on the calling thread, which here is the main thread.
            // Any failure in getting or binding is logged, and camera is not set.
            ProcessCameraProvider provider = ProcessCameraProvider.getInstance(this).get();
            Preview preview = new UseCaseBuilder(2).buildPreview();
            preview.setSurfaceProvider(((PreviewView) tapActionSettings.items).getSurfaceProvider());
            ImageAnalysis analysis = new UseCaseBuilder(3).buildImageAnalysis();
            analysis.setAnalyzer(analysisExecutor, this::analyze);
            LinkedHashSet<LensFacingCameraFilter> filters = new LinkedHashSet<>();
            filters.add(new LensFacingCameraFilter(1));
            camera = provider.bindToLifecycle(this, new CameraSelector(filters), preview, analysis);
        } catch (Exception e) {
            Logger.logError(tag, "bindToLifecycle error:" + e, e);
        }
    }

    /**
     * Decodes the codes in one camera frame with the picked pictures' decoder. The scan status
     * (ScanImageHandler kind 1) shows while no code is in sight; found codes go to kind 0 on the
     * main thread, once, while the screen is open.
     */
    private void analyze(ImageProxy image) {
        try {
            ArrayList<TransformedBarcode> list = new ArrayList<>();
            // Each frame becomes a bitmap before decoding, on analysisExecutor.
            for (BarcodeInfo info : ZxingBarcodeDecoder.decode(image.toBitmap())) {
                list.add(new TransformedBarcode(info, null));
            }
            // Called for every frame: true while no code is found, false once one is.
            new ScanImageHandler(this, 1).invoke(list.isEmpty());
            if (!list.isEmpty()) {
                runOnUiThread(() -> {
                    // Results that arrive after the screen has started finishing are dropped; this
                    // keeps the hand-off to a single one.
                    if (!isFinishing()) {
                        new ScanImageHandler(this, 0).invoke(list);
                    }
                });
            }
        } finally {
            // Closed even when decoding throws, so the frame is always released.
            image.close();
        }
    }

    /**
     * Opens the picture picker; the picked Uri goes to the consumer.
     */
    public final void requestPermission(ScanResultConsumer consumer) {
        // Each request replaces the consumer; only the latest one receives the pick.
        imageConsumer = consumer;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, RC_PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int code, int resultCode, Intent data) {
        super.onActivityResult(code, resultCode, data);
        // A cancelled pick, a result without a Uri, or no consumer leaves nothing to do.
        if (code == RC_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null && imageConsumer != null) {
            imageConsumer.accept(data.getData());
        }
    }

    /**
     * Decodes the codes in the picture; the list goes to ScanImageHandler kind 0, a read failure
     * to ScanResultConsumer.onFailure.
     */
    public final void processImage(Uri uri) {
        Bitmap bitmap;
        // A null stream makes decodeStream return null, which is reported below as a failure. The
        // stream is closed on every path.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IllegalArgumentException("not an image: " + uri);
            }
        } catch (Exception e) {
            // On failure no list is handed on, not even an empty one.
            new ScanResultConsumer(this, 2).onFailure(e);
            return;
        }
        ArrayList<TransformedBarcode> list = new ArrayList<>();
        for (BarcodeInfo info : ZxingBarcodeDecoder.decode(bitmap)) {
            list.add(new TransformedBarcode(info, null));
        }
        // Unlike the camera path, an empty list is handed on here too.
        new ScanImageHandler(this, 0).invoke(list);
    }

    /**
     * Hands the code on to the QR login confirmation and closes the scan screen.
     */
    public final void handleBarcode(TransformedBarcode barcode) {
        String rawValue = barcode.barcode.getRawValue();
        Logger.logInfo(tag, "handleBarcode:" + rawValue);
        Intent intent = new Intent(this, QrcodeLoginConfirmActivity.class);
        intent.putExtra("data", rawValue);
        startActivity(intent);
        // Finished so that going back from the confirmation does not return to the scanner.
        finish();
    }

    @Override
    public void onDestroy() {
        // shutdown lets a frame already being decoded finish but accepts no new ones.
        if (analysisExecutor != null) {
            analysisExecutor.shutdown();
        }
        super.onDestroy();
    }
}
