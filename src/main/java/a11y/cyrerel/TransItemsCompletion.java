/*
 * Receives a finished list of TransItems, stamps each with the stored OCR type and hands it to
 * TranslateJobManager under its origin model's id. It then marks the job record successful, saves
 * it, counts one more finished batch and pushes the record's flags to the floating window
 * controller.
 */
package a11y.cyrerel;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.manager.TransItem;

import java.util.List;

import app.task4.FloatingWindowController;

public final class TransItemsCompletion implements kotlin.jvm.functions.Function1 {
    public final TransJobRecord record;
    public final int ocrType;

    public TransItemsCompletion(TransJobRecord record, int ocrType) {
        this.record = record;
        this.ocrType = ocrType;
    }

    @Override
    public Object invoke(final Object data) {
        List items = (List) data;
        kotlin.jvm.internal.Intrinsics.checkNotNull(items);

        for (TransItem item : (List<TransItem>) items) {
            item.setOcrType(this.ocrType);
            TranslateJobManager.onItemTranslated(item.getOrigin().getId(), item);
        }

        TransJobRecord record = this.record;
        record.setResult(true);
        com.bumptech.glide.OooO0OO_2.saveTransResult(record);
        // The count rises by one per call, whatever the list's size. With 3 origin text rects, the
        // third call gives 3 >= 3, and translation is marked finished.
        record.setTransFinishedCount(record.getTransFinishedCount() + 1);
        record.setTranslateFinished(record.getTransFinishedCount() >= record.getOriginTextRectList().size());
        FloatingWindowService service = FloatingWindowService.instance;
        // The service instance and its controller must exist, otherwise checkNotNull throws.
        kotlin.jvm.internal.Intrinsics.checkNotNull(service);
        FloatingWindowController controller = service.controller;
        kotlin.jvm.internal.Intrinsics.checkNotNull(controller);
        controller.sendTransFlags(record.isBgBuildFinished(), record.isTranslateFinished());
        return kotlin.Unit.INSTANCE;
    }
}
