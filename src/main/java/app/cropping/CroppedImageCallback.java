package app.cropping;

import android.graphics.Bitmap;

import java.util.List;

import app.cyrerel.job.CyreRelJob;
import app.function.OcrResultCallback;
import com.ixbebex.model.OcrEngineType;
import kotlin.jvm.internal.Ref;

/**
 * Hands the OCR result of the auto-translate job's crops to CyreRelJob.onOcrFinished with the
 * crops themselves: the main crop (cropped) and, when the job watches two regions, the second
 * one (subCropped; kind 1 has none).
 */
public final class CroppedImageCallback implements OcrResultCallback {
    public final int kind;
    public final Ref.ObjectRef cropped;
    public final Ref.ObjectRef subCropped;

    public CroppedImageCallback(Ref.ObjectRef cropped, int kind) {
        this.kind = kind;
        this.cropped = cropped;
        this.subCropped = null;
    }

    public CroppedImageCallback(Ref.ObjectRef cropped, Ref.ObjectRef subCropped) {
        this.kind = 0;
        this.cropped = cropped;
        this.subCropped = subCropped;
    }

    @Override
    public void onOcrResult(Object recordId, OcrEngineType engineType, Boolean success, Object rects, Object allRects, Object language, Object image) {
        // The single-crop constructor leaves subCropped null, so the job gets null as the second
        // crop. Both elements are read now, when OCR finishes, not when the callback was made.
        Bitmap second = this.subCropped != null ? (Bitmap) this.subCropped.element : null;
        // The casts expect a String id and language and List rects; any other type throws
        // ClassCastException here.
        CyreRelJob.INSTANCE.onOcrFinished((String) recordId, engineType, success, (List) rects, (List) allRects,
                (String) language, (Bitmap) this.cropped.element, second, null);
    }
}
