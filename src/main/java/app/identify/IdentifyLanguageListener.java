package app.identify;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import a11y.cyrerel.CallbackDispatcher;
import app.activity.Logger;
import app.mocr.LanguageIdCallback;
import kotlin.jvm.internal.Ref;

/**
 * The end of one image language identification: the detected tag goes to the callback (null
 * for "und", none found) and a scaled copy of the image is recycled; a failure goes through
 * LanguageIdCallback, which logs it and hands the callback null on the scheduler.
 */
public final class IdentifyLanguageListener implements OnCompleteListener<String> {
    public final InputImage image;
    public final long startTime;
    public final Ref.BooleanRef scaled;
    public final Bitmap bitmap;
    public final CallbackDispatcher callback;

    public IdentifyLanguageListener(InputImage image, long startTime, Ref.BooleanRef scaled, Bitmap bitmap,
                                    CallbackDispatcher callback) {
        this.image = image;
        this.startTime = startTime;
        this.scaled = scaled;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public void onComplete(Task<String> task) {
        // On failure nothing is recycled or logged here; LanguageIdCallback takes over.
        if (!task.isSuccessful()) {
            new LanguageIdCallback(startTime, scaled, bitmap, callback).onFailure(task.getException());
            return;
        }
        String tag = task.getResult();
        Logger.i("MOcrSimpleService", "identifyLanguage end, lang:" + tag + ", time:" + (System.currentTimeMillis() - startTime) + " ms");
        // scaled is read when the task ends; only then is the bitmap recycled, otherwise it stays
        // usable.
        if (scaled.element) {
            bitmap.recycle();
        }
        // "und" becomes null, so no language found is a single value; the bitmap is already
        // recycled, so the callback must not touch it.
        callback.invoke("und".equals(tag) ? null : tag);
    }
}
