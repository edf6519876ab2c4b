package a11y.cyrerel;

import android.graphics.Bitmap;

import java.util.List;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.model.OcrEngineType;

import app.activity.Logger;
import textlayout.Size2;

/**
 * Result of recognising the auto-translation's origin screenshot with the OCR engine of its source
 * language (mask style): the recognised rects replace the job record's rects, their backgrounds are
 * built from the screenshots and their texts are translated, as translateWithBitmaps does with the
 * accessibility nodes; an empty or failed recognition ends the round.
 */
public final class MaskTranslateCallback implements callbacks.OcrCallback {
    public final Bitmap originBitmap;
    public final Bitmap targetBitmap;
    public final String sourceLang;
    public final List nodes;
    public final FloatingWindowService service;
    public final Size2 originSize;
    public final Size2 targetSize;

    public MaskTranslateCallback(Bitmap originBitmap, Bitmap targetBitmap, String sourceLang, List nodes, FloatingWindowService service, Size2 originSize, Size2 targetSize) {
        this.originBitmap = originBitmap;
        this.targetBitmap = targetBitmap;
        this.sourceLang = sourceLang;
        this.nodes = nodes;
        this.service = service;
        this.originSize = originSize;
        this.targetSize = targetSize;
    }

    @Override
    public void onResult(Object recordIdValue, OcrEngineType ocrEngineType, Boolean success, Object message, Object linesValue, Object textRects, Object bitmap, Integer code) {
        // The record id is passed on to translateAndShow and only logged when recognition fails.
        String recordId = (String) recordIdValue;
        List rects = (List) linesValue;
        TransJobRecord record = CyreRelManager.currentJob;
        // The round also ends when no job is current, so a result that arrives after the job
        // finished is dropped.
        if (record == null || !success || rects == null || rects.isEmpty()) {
            Logger.warn("A11yModeAutoTransManager", "image recognition is empty, recordId:" + recordId + ", success:" + success);
            CyreRelManager.finishTrans();
            return;
        }
        // The list is cleared before adding, so the record holds exactly this recognition's rects
        // and none from an earlier pass.
        record.getOriginTextRectList().clear();
        record.getOriginTextRectList().addAll(rects);
        // The mask views are built before translation, and both steps use the same rects list that
        // was just stored in the record.
        CyreRelManager.buildTransMaskView(rects, this.originBitmap, this.targetBitmap);
        CyreRelManager.translateAndShow(this.service, recordId, this.sourceLang,
                CyreRelManager.buildTransItems(this.sourceLang, rects), this.originSize, this.targetSize);
    }
}
