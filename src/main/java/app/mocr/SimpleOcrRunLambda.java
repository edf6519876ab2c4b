/*
 * Turns a successful ML Kit Text into the OcrCallback reply. It logs timing and converts the Text
 * with OcrUtils.toOcrResult into a string and a list of OcrResultModel. Only boxes that
 * AppUtils.isValidOcrBox accepts become TextRectModels, each tagged with the bitmap size. A sensor
 * angle comes from the mean angle of all results. For VERTICAL comic mode it also computes
 * nearest-rect margins and a filtered list before replying with a true success flag.
 */
package app.mocr;

import app.ocr.calc.OcrRectCalculator;
import callbacks.OcrCallback;
import functions.ResultCallback;
import collections.CollectionUtils;
import collections.EmptyLists;
import collections.NumberListUtils;
import app.callback.CompressionMethod;
import app.ipc.AppUtils;
import core.ColorResult;
import kotlin.Unit;
import app.layout.Orientation;
import app.activity.Logger;
import app.ocr.util.OcrUtils;
import com.google.mlkit.vision.text.Text;
import textlayout.Size2;

import android.graphics.Bitmap;

import com.ixbebex.model.OcrEngineType;
import com.ixbebex.ocr.OcrResultModel;
import com.ixbebex.overlaymask.data.TextRectModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SimpleOcrRunLambda implements ResultCallback {
    public final OcrCallback resultDispatcher;
    public final long startTime;
    public final String recordId;
    public final String sourceLang;
    public final Bitmap bitmap;
    public final Orientation comicOptimization;

    public SimpleOcrRunLambda(String str, String str2, Bitmap bitmap, long j, Orientation orientation, OcrCallback ocrCallback) {
        this.recordId = str;
        this.sourceLang = str2;
        this.bitmap = bitmap;
        this.startTime = j;
        this.comicOptimization = orientation;
        this.resultDispatcher = ocrCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = this.recordId;
        String sourceLang = this.sourceLang;
        Bitmap bitmap = this.bitmap;
        long j = this.startTime;
        Orientation comicOptimization = this.comicOptimization;
        OcrCallback resultDispatcher = this.resultDispatcher;
        Text it = (Text) obj;
        long currentTimeMillis = System.currentTimeMillis();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int size = Collections.unmodifiableList(it.getTextBlocks()).size();
        StringBuilder builder = CompressionMethod.builderOf("mocr runModel success, recordId:", str, ", sourceLang:", sourceLang, ", image:");
        builder.append(width).append("x").append(height).append(", size:");
        builder.append(size);
        builder.append(", time:");
        builder.append(currentTimeMillis - j);
        builder.append(" ms");
        Logger.info("MOcrSimpleService", builder.toString());
        ColorResult ocrResult = OcrUtils.toOcrResult(sourceLang, it, comicOptimization);
        // The first element of the pair goes out unchanged as the reply's text string.
        String str2 = (String) ocrResult.first;
        List<OcrResultModel> ocrResults = (List) ocrResult.second;
        ArrayList arrayList = new ArrayList();
        // Each kept rect gets the bitmap's width and height as its OCR origin size.
        Size2 size2 = new Size2(bitmap.getWidth(), bitmap.getHeight());
        for (OcrResultModel ocrResultModel : ocrResults) {
            if (AppUtils.isValidOcrBox(ocrResultModel)) {
                TextRectModel textModel = ocrResultModel.toTextRectModel();
                textModel.setOcrOriginSize(size2);
                arrayList.add(textModel);
            }
        }
        // Angles come from every result, including boxes rejected above, so invalid boxes still
        // shift the average.
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(ocrResults, 10));
        Iterator it2 = ocrResults.iterator();
        while (it2.hasNext()) {
            arrayList2.add(Float.valueOf(((OcrResultModel) it2.next()).getAngle()));
        }
        // Worked example: angles 89 and 91 average 90, giving 1; -90 gives 3; 45 gives 0. The
        // bounds exclude 87 and -92 but include 92 and -87, so exactly 87.0 still maps to 0.
        double angle = NumberListUtils.average(arrayList2);
        // 1 for text turned about +90 degrees, 3 for about -90 degrees, otherwise 0
        Integer sensorAngle = angle > 87.0d && angle <= 92.0d ? 1 : angle > -92.0d && angle <= -87.0d ? 3 : 0;
        List nearRects;
        if (comicOptimization == Orientation.VERTICAL) {
            // Margins are computed on the full kept list before the hiragana filter runs. The
            // filter's returned list becomes nearRects, while arrayList itself is still sent as
            // the rect list.
            OcrRectCalculator.calculateNearestRectMargins(arrayList);
            nearRects = OcrRectCalculator.removeComicJapaneseHiragana(arrayList);
        } else {
            // Non-vertical modes send the shared empty list, not null, for nearby rects.
            nearRects = EmptyLists.EMPTY;
        }
        OcrEngineType ocrEngineType = OcrEngineType.FastLocal;
        Boolean bool = Boolean.TRUE;
        // The success reply has the same shape as the failure reply in OcrFailureListener, but
        // fills in the text, rects, nearRects and derived angle.
        resultDispatcher.onResult(str, ocrEngineType, bool, str2, arrayList, nearRects, bitmap, sensorAngle);
        return Unit.INSTANCE;
    }
}
