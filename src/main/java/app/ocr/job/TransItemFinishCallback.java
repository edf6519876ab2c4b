/*
 * Counts finished item translations for one job record and hands each result to the overlay job.
 * Each call bumps the shared counter and works out whether all items are done. It then finds the
 * item whose id matches the result and dispatches a TransItem built from it with the source and
 * target languages. The shared flag marks only the first dispatch.
 */
package app.ocr.job;

import kotlin.Unit;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.manager.TransItem;
import com.ixbebex.overlaymask.data.TextRectModel;
import functions.ResultCallback2;
import app.glossary.SegmentRecord;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import app.activity.Logger;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class TransItemFinishCallback implements ResultCallback2 {
    /**
     * Shared with the other callbacks of the same batch, so the count spans all items.
     */
    public final IntRef counter;
    public final String dstLang;
    public final BooleanRef finishFlag;
    public final List items;
    public final TransOverlayBase job;
    public final TransJobRecord record;
    public final String srcLang;
    public final int sourceType;

    public TransItemFinishCallback(IntRef intRef, List list, TransOverlayBase transOverlayBase, TransJobRecord transJobRecord, int i2, String str, String str2, BooleanRef booleanRef) {
        this.counter = intRef;
        this.items = list;
        this.job = transOverlayBase;
        this.record = transJobRecord;
        this.sourceType = i2;
        this.srcLang = str;
        this.dstLang = str2;
        this.finishFlag = booleanRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj).getClass();
        SegmentRecord segmentRecord = (SegmentRecord) obj2;
        Intrinsics.checkNotNullParameter(segmentRecord, "result");
        int i2 = segmentRecord.id;
        IntRef intRef = this.counter;
        int i3 = intRef.element + 1;
        intRef.element = i3;
        List list = this.items;
        // Example: with 3 items the calls raise the counter to 1, 2 and 3, and only the third
        // reports that all items are finished.
        boolean z2 = i3 >= list.size();
        TransOverlayBase transOverlayBase = this.job;
        Logger.debug(transOverlayBase.getTag(), "transAndShow item trans finish, recordId:" + this.record.getRecordId() + ", itemId:" + i2 + ", isAllFinished:" + z2 + ", finishedCount:" + intRef.element + ", total:" + list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            TextRectModel textRectModel = (TextRectModel) it.next();
            if (textRectModel.getId() == segmentRecord.id) {
                // The flag is read before it is cleared, so the first dispatched item gets true
                // and later ones get false.
                transOverlayBase.dispatchItem(textRectModel.getId(), new TransItem(i2, textRectModel, segmentRecord.label, null, 0, 0, null, Integer.valueOf(this.sourceType), null, null, this.srcLang, this.dstLang, -1, textRectModel.getOcrOriginSize(), list, null, false), this.finishFlag.element, z2);
                this.finishFlag.element = false;
                return Unit.INSTANCE;
            }
        }
        // Thrown after the counter was incremented, so a result whose id is not in the list still
        // counts toward the total.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
