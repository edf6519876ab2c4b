package app.recorder;

import android.graphics.Bitmap;

import androidx.documentfile.provider.DocumentFile;

import app.activity.Logger;

import com.ixbebex.ui.camera_trans.BatchCalsaToActivity;

/**
 * Tells the batch photo translation page, on the main thread, that the picture at index was read
 * (kind 2): the page shows its progress again.
 */
public final class ActivityBitmapRunnable implements Runnable {
    public final BatchCalsaToActivity activity;
    public final int index;
    public final DocumentFile file;
    public final Bitmap bitmap;
    public final int kind;

    public ActivityBitmapRunnable(BatchCalsaToActivity activity, int index, DocumentFile file, Bitmap bitmap, int kind) {
        this.activity = activity;
        this.index = index;
        this.file = file;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // file and bitmap must be non-null. Both are read for the log line before the refresh, so
        // a null throws here and the page is never refreshed.
        Logger.info("BEPTA", "picture " + this.index + ": " + this.file.getName() + ", " + this.bitmap.getWidth() + "x" + this.bitmap.getHeight());
        this.activity.refreshState();
    }
}
