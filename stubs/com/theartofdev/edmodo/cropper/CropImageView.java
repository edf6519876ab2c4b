// Stand-in for com.theartofdev.edmodo.cropper.CropImageView (android-image-cropper, not served by the registry):
// shows a picture with a movable crop window, rotates and flips it, and saves the cropped part to a Uri,
// then tells the completion listener. Member names are the ones the app's code calls.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.OutputStream;

import listeners.ActionListener;

public class CropImageView extends FrameLayout {
    /** How the crop guidelines show. */
    public enum Guidelines { OFF, ON_TOUCH, ON }

    /** Flip across and flip down. */
    public boolean OooooOO;
    public boolean OooooO0;
    public ActionListener mOnCropImageCompleteListener;
    private final ImageView imageView;
    private final CropOverlayView overlay;
    private Bitmap bitmap;
    private Bitmap shown;
    private int degrees;
    private boolean fixedAspectRatio;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        overlay = new CropOverlayView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        degrees = 0;
        OooO00o(getWidth(), getHeight(), true, false);
    }

    public void setFixedAspectRatio(boolean fixed) {
        // The flag is only stored and nothing reads it, so the crop window never keeps an aspect
        // ratio, unlike the library, which holds it fixed.
        fixedAspectRatio = fixed;
    }

    public void setGuidelines(Guidelines guidelines) {
        // ON_TOUCH hides the guidelines here as OFF does, unlike the library, which shows them
        // while the window is touched.
        overlay.guidelines = guidelines == Guidelines.ON;
        overlay.invalidate();
    }

    public void setOnCropImageCompleteListener(ActionListener listener) {
        mOnCropImageCompleteListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        OooO00o(w, h, true, false);
    }

    /**
     * Lays the rotated and flipped picture out centred in width by height and puts the crop
     * window over all of it.
     */
    public void OooO00o(float width, float height, boolean center, boolean animate) {
        if (bitmap == null) {
            return;
        }
        Matrix turn = new Matrix();
        turn.postRotate(degrees);
        turn.postScale(OooooOO ? -1f : 1f, OooooO0 ? -1f : 1f);
        shown = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), turn, true);
        imageView.setImageBitmap(shown);
        if (width <= 0 || height <= 0) {
            return;
        }
        float scale = Math.min(width / shown.getWidth(), height / shown.getHeight());
        float left = (width - shown.getWidth() * scale) / 2f;
        float top = (height - shown.getHeight() * scale) / 2f;
        Matrix fit = new Matrix();
        fit.postScale(scale, scale);
        fit.postTranslate(left, top);
        imageView.setImageMatrix(fit);
        overlay.setBounds(new RectF(left, top, left + shown.getWidth() * scale, top + shown.getHeight() * scale), 1f / scale, 1f / scale);
    }

    /** Turns the picture by degrees, clockwise. */
    public void OooO0o0(int degrees) {
        this.degrees = (this.degrees + degrees) % 360;
        OooO00o(getWidth(), getHeight(), true, false);
    }

    /** The part of the turned picture under the crop window. */
    public Bitmap getCroppedImage() {
        if (shown == null) {
            return null;
        }
        RectF r = overlay.OoooOO0.OooO00o();
        RectF b = overlay.bounds;
        float sx = overlay.OoooOO0.OooOO0O;
        float sy = overlay.OoooOO0.OooOO0o;
        if (b.isEmpty()) {
            return shown;
        }
        int x = Math.max(0, Math.round((r.left - b.left) * sx));
        int y = Math.max(0, Math.round((r.top - b.top) * sy));
        int w = Math.min(shown.getWidth() - x, Math.round(r.width() * sx));
        int h = Math.min(shown.getHeight() - y, Math.round(r.height() * sy));
        return Bitmap.createBitmap(shown, x, y, Math.max(1, w), Math.max(1, h));
    }

    /**
     * Crops, resizes to reqWidth by reqHeight when options is 3 and both are set, writes the
     * result to saveUri and tells the completion listener.
     */
    public void OooO(int reqWidth, int reqHeight, int options, Uri saveUri, Bitmap.CompressFormat format, int quality) {
        Bitmap cropped = getCroppedImage();
        if (cropped == null) {
            return;
        }
        if (options == 3 && reqWidth > 0 && reqHeight > 0) {
            cropped = Bitmap.createScaledBitmap(cropped, reqWidth, reqHeight, true);
        }
        try (OutputStream out = getContext().getContentResolver().openOutputStream(saveUri)) {
            cropped.compress(format, quality, out);
        } catch (Exception e) {
            throw new IllegalStateException("Failed to save cropped image to " + saveUri, e);
        }
        if (mOnCropImageCompleteListener != null) {
            mOnCropImageCompleteListener.returnCroppedPhoto();
        }
    }
}
