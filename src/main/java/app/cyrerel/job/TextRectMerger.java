/*
 * Combines the rects from the first OCR pass with those from a second pass and hands the merged
 * list to CyreRelJob.onOcrFinished. First-pass rects keep their ids, and second-pass rects are
 * numbered after them. The finished call gets the first-pass bitmap and the second pass's bitmap,
 * text and extra rects.
 */
package app.cyrerel.job;

import android.graphics.Bitmap;

import com.ixbebex.model.OcrEngineType;
import com.ixbebex.overlaymask.data.TextRectModel;

import java.util.ArrayList;
import java.util.List;

import collections.ListUtils;
import collections.NumberListUtils;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import app.function.OcrResultCallback;

public final class TextRectMerger implements OcrResultCallback {
    public final Ref.ObjectRef bitmap;
    /**
     * First-pass rects; may be null or empty, which counts as zero existing rects.
     */
    public final List textRects;
    /**
     * Bitmap from the first pass, passed to onOcrFinished ahead of the second pass's bitmap.
     */
    public final Bitmap imagebytes;

    public TextRectMerger(Ref.ObjectRef flowHolder, List list, Bitmap bitmap) {
        this.textRects = list;
        this.bitmap = flowHolder;
        this.imagebytes = bitmap;
    }

    @Override // app.function.OcrResultCallback
    public final void onOcrResult(Object recordIdArg, OcrEngineType ocrEngineType, Boolean flagArg, Object rectsArg, Object extraArg, Object textArg, Object bitmapArg) {
        String recordId = (String) recordIdArg;
        // Unboxing throws if the flag is null.
        boolean flag = ((Boolean) flagArg).booleanValue();
        List rects = (List) rectsArg;
        List extraRects = (List) extraArg;
        String text = (String) textArg;
        Bitmap resultBitmap = (Bitmap) bitmapArg;
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        Intrinsics.checkNotNullParameter(ocrEngineType, "ocrEngineType");
        CyreRelJob.INSTANCE.getClass();
        Ref.ObjectRef flowHolder = this.bitmap;
        ((Bitmap) flowHolder.element).getWidth();
        ((Bitmap) flowHolder.element).getHeight();
        List existingRects = this.textRects;
        if (existingRects != null) {
            existingRects.size();
        }
        ArrayList mergedRects = new ArrayList();
        if (existingRects != null && !existingRects.isEmpty()) {
            mergedRects.addAll(existingRects);
        }
        // Used as the id offset. For example, 3 existing rects and 2 new ones give the new rects
        // ids 4 and 5.
        int existingCount = existingRects != null ? existingRects.size() : 0;
        // New rects follow the existing ones and continue their ids.
        if (rects != null && !rects.isEmpty()) {
            int index = 0;
            for (Object item : rects) {
                int nextIndex = index + 1;
                // The index only turns negative after int overflow past Integer.MAX_VALUE items,
                // which is reported as an error.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                TextRectModel textRectModel = (TextRectModel) item;
                // The incoming rect objects are changed in place, so the caller's list now holds
                // the new origin index and ids.
                textRectModel.setOriginRectIndex(1);
                textRectModel.setId(existingCount + index + 1);
                mergedRects.add(textRectModel);
                index = nextIndex;
            }
        }
        NumberListUtils.joinToString(mergedRects, ",", null, null, null, 62);
        CyreRelJob.INSTANCE.onOcrFinished(recordId, ocrEngineType, flag, mergedRects, extraRects, text, this.imagebytes, resultBitmap, null);
    }
}
