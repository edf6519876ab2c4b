package com.ixbebex.ui.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixbebex.i18n.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.InputStream;

import app.activity.Logger;
import app.customerservice.CallbackDispatcher;
import app.dialog.CropActionListener;
import app.dialog.IntentExtrasSupplier;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Crop screen that DialogHelper.createCropIntent starts: shows the picture of the intent's data
 * under a crop window and saves the cropped part to EXTRA_OUTPUT (resized to EXTRA_TARGET_WIDTH by
 * EXTRA_TARGET_HEIGHT when both are set), then finishes with RESULT_OK; cancel finishes with
 * RESULT_CANCELED.
 */
public final class ImageCropActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public static final int cropRequestCode = 0;
    public final String logTag = "ImageCropActivity";
    public CropImageView mCropImageView;
    /**
     * Each value reads its intent extra once, on first use (IntentExtrasSupplier kinds 0 and 2 to
     * 6).
     */
    public final Lazy outputUri = LazyKt.lazy(new IntentExtrasSupplier(this, 0));
    public final Lazy pngOutput = LazyKt.lazy(new IntentExtrasSupplier(this, 2));
    public final Lazy aspectX = LazyKt.lazy(new IntentExtrasSupplier(this, 3));
    public final Lazy aspectY = LazyKt.lazy(new IntentExtrasSupplier(this, 4));
    public final Lazy outputWidth = LazyKt.lazy(new IntentExtrasSupplier(this, 5));
    public final Lazy outputHeight = LazyKt.lazy(new IntentExtrasSupplier(this, 6));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_crop);
        this.mCropImageView = findViewById(R.id.cropImageView);
        // A fixed window is used when the caller gives an aspect ratio (createCropIntent gives 1:1).
        this.mCropImageView.setFixedAspectRatio(((Number) aspectX.getValue()).intValue() > 0 && ((Number) aspectY.getValue()).intValue() > 0);
        // Completion of the crop goes to CallbackDispatcher kind 0.
        this.mCropImageView.setOnCropImageCompleteListener(() -> new CallbackDispatcher(this, 0).run());
        findViewById(R.id.btn_cancel).setOnClickListener(new CropActionListener(this, 0));
        findViewById(R.id.btn_crop).setOnClickListener(new CropActionListener(this, 1));
        Uri source = getIntent().getData();
        // Without a source there is nothing to crop, so the caller sees a cancel.
        if (source == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // The stream is closed on every path. A null stream makes decodeStream return null, and
        // the check below turns that into a cancel.
        try (InputStream in = getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IllegalArgumentException("not a picture: " + source);
            }
            this.mCropImageView.setImageBitmap(bitmap);
        } catch (Exception e) {
            Logger.error(logTag, "load picture error", e);
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /** Whether the crop is saved as PNG (EXTRA_PNG, true when absent) rather than JPEG. */
    public final boolean isPngOutput() {
        // The lazy value is unboxed here, so it must hold a Boolean.
        return (Boolean) pngOutput.getValue();
    }
}
