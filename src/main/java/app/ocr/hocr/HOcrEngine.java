/*
 * Runs HMS on-device text recognition on a bitmap through one shared, lazily built MLTextAnalyzer
 * held in static fields of the single INSTANCE. Both entry points log the request, rebuild the
 * analyzer whenever the requested source language differs from the cached one, wrap the bitmap in
 * an MLFrame and start asynchronous analysis. Nothing is returned: a HocrRecognitionTask handles
 * success and an HOcrFailureCallback handles failure, each given the record id, bitmap and
 * OcrCallback. Mode 0 marks single recognition; mode 1 marks the batch path, which carries
 * accessibility text nodes instead of an orientation.
 */
package app.ocr.hocr;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.text.MLLocalTextSetting;
import com.huawei.hms.mlsdk.text.MLText;
import com.huawei.hms.mlsdk.text.MLTextAnalyzer;

import java.util.List;

import app.callback.CompressionMethod;
import app.layout.Orientation;
import app.activity.Logger;
import app.translate.LocalesManager;

import kotlin.jvm.internal.Intrinsics;

import callbacks.OcrCallback;
import ocr.pipeline.RecognitionListener;

import lorrirex.MessageBuilder;

public final class HOcrEngine implements RecognitionListener
{
    public static final HOcrEngine INSTANCE;
    /**
     * Shared by every call on both entry points; it is null until the first call, and on each
     * language switch the old analyzer is closed and replaced.
     */
    public static MLTextAnalyzer analyzer;
    /**
     * Language the current analyzer was built for; it starts null, so the first call with any
     * language always builds an analyzer.
     */
    public static String sourceLang;
    
    static {
        INSTANCE = new HOcrEngine();
    }
    
    @Override
    public final void recognize(final String s, final String s2, final Bitmap bitmap, final Orientation orientation, final OcrCallback ocrCallback) {
        try {
            Intrinsics.checkNotNullParameter((Object)s, "recordId");
            Intrinsics.checkNotNullParameter((Object)s2, "sourceLang");
            Intrinsics.checkNotNullParameter((Object)bitmap, "bitmap");
            final StringBuilder sb = CompressionMethod.joinToBuilder("begin hocr runModel, recordId:", s, ", sourceLang:", s2, ", mSourceLang:");
            final String mSourceLang = HOcrEngine.sourceLang;
            Logger.info("HOcrService", new Object[] { MessageBuilder.join(sb, mSourceLang, " ") });
            // Recreate the analyzer only when the source language changes
            if (!Intrinsics.areEqual((Object)HOcrEngine.sourceLang, (Object)s2)) {
                // Example: calls with "en", "en", then "ja" build an analyzer on the first, reuse
                // it on the second, and close it and build a "ja" analyzer on the third; areEqual
                // also handles the null starting value.
                final MLTextAnalyzer analyzer = HOcrEngine.analyzer;
                if (analyzer != null) {
                    // The previous analyzer is closed before its reference is overwritten, since
                    // nothing else holds it afterwards.
                    analyzer.close();
                }
                // The analyzer language is LocalesManager.getBaseLanguage of the requested
                // language, not the raw value, while sourceLang below caches the raw value.
                final MLLocalTextSetting mlLocalTextSetting = new MLLocalTextSetting.Factory().setOCRMode(1).setLanguage(LocalesManager.getBaseLanguage(s2)).create();
                HOcrEngine.analyzer = MLAnalyzerFactory.getInstance().getLocalTextAnalyzer(mlLocalTextSetting);
                // Set only after the new analyzer is in place, so the cached language always
                // matches the analyzer that was built.
                HOcrEngine.sourceLang = s2;
            }
            // Start time is taken before the frame is built and handed to the success task
            // together with the request data.
            final long currentTimeMillis = System.currentTimeMillis();
            final MLFrame from = MLFrame.fromBitmap(bitmap);
            final MLTextAnalyzer analyzer2 = HOcrEngine.analyzer;
            // Throws before any analysis starts if no analyzer is set.
            Intrinsics.checkNotNull((Object)analyzer2);
            final Task<MLText> asyncAnalyseFrame = analyzer2.asyncAnalyseFrame(from);
            Intrinsics.checkNotNullExpressionValue((Object)asyncAnalyseFrame, "asyncAnalyseFrame(...)");
            // Mode 0 here matches the mode given to the failure handler on the next line.
            asyncAnalyseFrame.addOnSuccessListener(new HocrRecognitionTask(s, bitmap, currentTimeMillis, s2, orientation, ocrCallback, 0));
            asyncAnalyseFrame.addOnFailureListener(new HOcrFailureCallback(0, bitmap, s, ocrCallback));
        }
        catch (Throwable t) {
            // Any throwable, including the parameter null checks above, is rethrown unchanged
            // rather than wrapped.
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public final void recognizeBatch(final String s, final String s2, final Bitmap bitmap, final List list, final OcrCallback ocrCallback) {
        try {
            Intrinsics.checkNotNullParameter((Object)s, "recordId");
            Intrinsics.checkNotNullParameter((Object)s2, "sourceLang");
            Intrinsics.checkNotNullParameter((Object)bitmap, "bitmap");
            Intrinsics.checkNotNullParameter((Object)list, "a11yTextNodes");
            final String tag = "HOcrService";
            final String mSourceLang = HOcrEngine.sourceLang;
            Logger.info(tag, new Object[] { CompressionMethod.joinToBuilder("begin hocr runModel, recordId:", s, ", sourceLang:", s2, ", mSourceLang:").append(mSourceLang).toString() });
            // Recreate the analyzer only when the source language changes
            if (!Intrinsics.areEqual((Object)HOcrEngine.sourceLang, (Object)s2)) {
                final MLTextAnalyzer analyzer = HOcrEngine.analyzer;
                if (analyzer != null) {
                    analyzer.close();
                }
                final MLLocalTextSetting mlLocalTextSetting = new MLLocalTextSetting.Factory().setOCRMode(1).setLanguage(LocalesManager.getBaseLanguage(s2)).create();
                HOcrEngine.analyzer = MLAnalyzerFactory.getInstance().getLocalTextAnalyzer(mlLocalTextSetting);
                HOcrEngine.sourceLang = s2;
            }
            final long currentTimeMillis = System.currentTimeMillis();
            final MLFrame from = MLFrame.fromBitmap(bitmap);
            final MLTextAnalyzer analyzer2 = HOcrEngine.analyzer;
            Intrinsics.checkNotNull((Object)analyzer2);
            final Task<MLText> asyncAnalyseFrame = analyzer2.asyncAnalyseFrame(from);
            Intrinsics.checkNotNullExpressionValue((Object)asyncAnalyseFrame, "asyncAnalyseFrame(...)");
            // Same flow as recognize, but the success task receives the accessibility node list
            // and mode 1.
            asyncAnalyseFrame.addOnSuccessListener(new HocrRecognitionTask(s, bitmap, currentTimeMillis, s2, list, ocrCallback, 1));
            asyncAnalyseFrame.addOnFailureListener(new HOcrFailureCallback(1, bitmap, s, ocrCallback));
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T)thrown;
    }
}
