// Stand-in for androidx.camera.view.PreviewView (CameraX, not served by the registry): shows the frames its
// surface provider receives.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cameracore.Preview;

public class PreviewView extends FrameLayout {
    private final ImageView frameView;
    public Bitmap frame;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        // Shows bitmaps in an ImageView; CameraX renders to a surface.
        return f -> post(() -> {
            frame = f;
            frameView.setImageBitmap(f);
        });
    }
}
