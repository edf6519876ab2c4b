/*
 * A two-way result callback whose four stored values change meaning with kind. Kind 0 finds the
 * text rect that a segment result belongs to, builds a TransItem from it and hands the item to
 * IxvaVexJob.onItemTranslated. Any other kind handles one step of a batch camera translation: it
 * saves or recycles the bitmaps, then posts the next BatchTransRunnable to the main thread.
 */
package app.ixvavex;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.ixbebex.manager.TransItem;
import com.ixbebex.overlaymask.data.TextRectModel;
import com.ixbebex.ui.camera_trans.BatchCalsaToActivity;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import app.glossary.SegmentRecord;

import app.calsato.BatchTransRunnable;
import app.calsato.BitmapSaveTask;

import androidx.documentfile.provider.DocumentFile;

import kotlin.Unit;

import functions.ResultCallback2;

import kotlin.jvm.internal.Intrinsics;

import app.rx.Schedulers;

import textlayout.Size2;

public final class IxvaVexLambda implements ResultCallback2 {
    /**
     * Set only by the constructors: 0 for the list constructor, 1 for the bitmap constructor;
     * invoke treats every non-zero value like 1.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final int index;
    public final Object third;

    /**
     * Kind 0: the list of TextRectModel, an index, and two strings passed on unchanged to the
     * TransItem and onItemTranslated.
     */
    public IxvaVexLambda(ArrayList arrayList, int i, String str, String str2) {
        this.kind = 0;
        this.first = arrayList;
        this.index = i;
        this.second = str;
        this.third = str2;
    }

    /**
     * Kind 1: the captured bitmap, the batch activity, the image index and the target document
     * node.
     */
    public IxvaVexLambda(Bitmap bitmap, BatchCalsaToActivity batchCalsaToActivity, int i, DocumentFile documentNode) {
        this.kind = 1;
        this.first = bitmap;
        this.second = batchCalsaToActivity;
        this.index = i;
        this.third = documentNode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ArrayList arrayList = (ArrayList) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                // obj is unboxed as an Integer, so a null value throws a NullPointerException
                // here.
                int intValue = (Integer) obj;
                SegmentRecord result = (SegmentRecord) obj2;
                Intrinsics.checkNotNullParameter(result, "result");
                int id = result.id;
                int size = arrayList.size();
                int i = 0;
                // Find the text rect this result belongs to
                while (i < size) {
                    Object element = arrayList.get(i);
                    i++;
                    TextRectModel textRect = (TextRectModel) element;
                    // The first rect whose id equals the result id wins; later duplicates are
                    // never seen.
                    if (textRect.getId() == result.id) {
                        String text = result.label;
                        Integer num = this.index;
                        Size2 ocrOriginSize = textRect.getOcrOriginSize();
                        // The matched rect must carry an OCR origin size; a null one fails this
                        // check.
                        Intrinsics.checkNotNull(ocrOriginSize);
                        int width = ocrOriginSize.width;
                        Size2 ocrOriginSize2 = textRect.getOcrOriginSize();
                        Intrinsics.checkNotNull(ocrOriginSize2);
                        int height = ocrOriginSize2.height;
                        // The origin size is passed as a new Size2 with the same width and height,
                        // and the index is passed boxed as an Integer.
                        TransItem item = new TransItem(id, textRect, text, null, 0, 0, null, num, null, null, str, str2, -1, new Size2(width, height), arrayList, null, false);
                        IxvaVexJob.INSTANCE.onItemTranslated(str, str2, id, item, intValue);
                        return Unit.INSTANCE;
                    }
                }
                // A result id that matches no rect in the list throws instead of returning.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            default: {
                Bitmap capturedBitmap = (Bitmap) this.first;
                BatchCalsaToActivity batchCalsaToActivity = (BatchCalsaToActivity) this.second;
                DocumentFile documentNode = (DocumentFile) this.third;
                Bitmap bitmap = (Bitmap) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                int i = BatchCalsaToActivity.batchCount;
                // On success with a non-null result bitmap, both bitmaps go to a BitmapSaveTask on
                // the mask scheduler and are not recycled here.
                if (booleanValue && bitmap != null) {
                    Schedulers.maskScheduler.execute(new BitmapSaveTask(capturedBitmap, batchCalsaToActivity, this.index, documentNode, bitmap));
                } else {
                    // Otherwise the captured bitmap is recycled, and the result bitmap too when
                    // there is one.
                    capturedBitmap.recycle();
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                }
                // The next step is posted whatever the save result: code 2 once currentIndex has
                // reached or passed the size of selectedBitmaps, otherwise code 3.
                if (batchCalsaToActivity.currentIndex >= batchCalsaToActivity.selectedBitmaps.size()) {
                    new Handler(Looper.getMainLooper()).post(new BatchTransRunnable(batchCalsaToActivity, 2));
                } else {
                    new Handler(Looper.getMainLooper()).post(new BatchTransRunnable(batchCalsaToActivity, 3));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
