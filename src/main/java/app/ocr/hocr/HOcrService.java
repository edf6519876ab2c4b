/*
 * Per-instance HMS text recognizer for the async OCR pipeline. recognize wraps a bitmap in an
 * MLFrame and starts analysis on the instance's analyzer, and HOcrSuccessCallback and
 * FailureHandler receive the outcome. The source language and the result callback live in the
 * inherited fields queue and closed, which both this class and HOcrSuccessCallback read. init
 * releases any existing analyzer and clears the field.
 */
package app.ocr.hocr;

import android.content.Context;
import android.graphics.Bitmap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.text.MLText;
import com.huawei.hms.mlsdk.text.MLTextAnalyzer;

import app.callback.CompressionMethod;
import app.callback.FailureHandler;
import app.layout.Orientation;
import app.activity.Logger;

import kotlin.jvm.internal.Intrinsics;

import ocr.pipeline.AsyncOcrTask;
import ocr.pipeline.BooleanCallback;
import ocr.pipeline.RecognizeCallback;

public final class HOcrService extends AsyncOcrTask
{
    /**
     * Must be non-null when recognize runs, or recognize throws.
     */
    public MLTextAnalyzer analyzer;
    public final String tag;
    
    public HOcrService(final Context context, final String s, final BooleanCallback booleanCallback, final RecognizeCallback recognizeCallback) {
        super(context, s, booleanCallback, recognizeCallback);
        // Runs after the superclass constructor, which Java requires to come first, so a null
        // language reaches AsyncOcrTask before it is rejected.
        Intrinsics.checkNotNullParameter((Object)s, "sourceLang");
        this.tag = "HOcrService";
    }
    
    @Override
    public final void init() {
        try {
            final MLTextAnalyzer analyzer = this.analyzer;
            if (analyzer != null) {
                analyzer.close();
            }
            // Cleared after closing, so a second init does not close the same analyzer again.
            this.analyzer = null;
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public final int getStatus() {
        // Constant, whether or not an analyzer is set.
        return 5;
    }
    
    @Override
    public final void recognize(final String s, final Bitmap bitmap, final Orientation orientation) {
        Intrinsics.checkNotNullParameter((Object)s, "recordId");
        Intrinsics.checkNotNullParameter((Object)bitmap, "bitmap");
        // The inherited queue field is read as the source language, and the orientation is logged
        // under the comicOptimization label.
        final Object[] array = { CompressionMethod.joinToBuilder("begin hocr runModel, recordId:", s, ", sourceLang:", (String)this.queue, ", comicOptimization:").append(orientation).toString() };
        Logger.info(this.tag, array);
        // Start time handed to the success callback, which logs the elapsed milliseconds.
        final long currentTimeMillis = System.currentTimeMillis();
        final MLFrame from = MLFrame.fromBitmap(bitmap);
        final MLTextAnalyzer analyzer = this.analyzer;
        Intrinsics.checkNotNull((Object)analyzer);
        final Task<MLText> asyncAnalyseFrame = analyzer.asyncAnalyseFrame(from);
        Intrinsics.checkNotNullExpressionValue((Object)asyncAnalyseFrame, "asyncAnalyseFrame(...)");
        asyncAnalyseFrame.addOnSuccessListener(new HOcrSuccessCallback(this, s, bitmap, currentTimeMillis, orientation));
        // The inherited closed field goes to the failure handler along with the record id and
        // bitmap.
        asyncAnalyseFrame.addOnFailureListener(new FailureHandler(this.closed, s, bitmap, 7));
    }
    
    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
