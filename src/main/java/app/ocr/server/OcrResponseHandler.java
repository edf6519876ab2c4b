/*
 * Turns a server OCR response into a list of TextRectModel and reports it to the OcrCallback;
 * OcrRequestTask uses it as the success callback. It logs total and network timing and then
 * converts every result item, with its rectangles and sub-rectangles, into a model. It derives an
 * orientation code from the average item angle. In vertical mode it also runs the margin and
 * hiragana steps of OcrRectCalculator. Any exception during conversion is turned into a failed
 * result with a toast, so the callback is invoked in both cases.
 */
package app.ocr.server;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.ixbebex.i18n.R;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.overlaymask.data.TextRectModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.ixbebex.ocrserver.grpc.OcrResponse;
import net.ixbebex.ocrserver.grpc.OcrResultItem;
import net.ixbebex.ocrserver.grpc.TextRect;

import app.capture.permission.BaseApplication;
import app.bubble.BubbleUtils;
import app.ocr.calc.OcrRectCalculator;
import app.layout.Orientation;
import app.activity.Logger;
import app.task4.SettingsDefaults;

import app.locale.AppUtils;
import collections.CollectionUtils;
import collections.EmptyLists;
import collections.NumberListUtils;

import kotlin.Unit;

import runtime.FlowHolder;
import kotlin.jvm.internal.Intrinsics;

import callbacks.OcrCallback;
import functions.ResultCallback;

import textlayout.Size2;

public final class OcrResponseHandler implements ResultCallback {
    public final String recordId;
    public final long startTime;
    public final long requestTime;
    public final String srcLang;
    public final String targetLang;
    public final FlowHolder imageInfo;
    public final float scaleDown;
    public final Bitmap bitmap;
    public final OcrCallback callback;
    public final boolean showToast;

    public OcrResponseHandler(String str, long j, long j2, String str2, String str3, FlowHolder flowHolder, float f, Bitmap bitmap, OcrCallback ocrCallback, boolean z) {
        this.recordId = str;
        this.startTime = j;
        this.requestTime = j2;
        this.srcLang = str2;
        this.targetLang = str3;
        this.imageInfo = flowHolder;
        this.scaleDown = f;
        this.bitmap = bitmap;
        this.callback = ocrCallback;
        this.showToast = z;
    }

    @Override
    public final Object invoke(Object obj) {
        OcrCallback ocrCallback = this.callback;
        OcrResponse response = (OcrResponse) obj;
        long currentTimeMillis = System.currentTimeMillis();
        long j = this.startTime;
        // time spans the whole task from its start, while netTime (j4) covers only the span since
        // the request was built and sent.
        long j2 = currentTimeMillis - j;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j3 = this.requestTime;
        long j4 = currentTimeMillis2 - j3;
        FlowHolder flowHolder = this.imageInfo;
        Object obj2 = flowHolder.imageFormat;
        int width = this.bitmap.getWidth();
        int height = this.bitmap.getHeight();
        String lang = response.getLang();
        int ocrResultItemListCount = response.getOcrResultItemListCount();
        int serializedSize = response.getSerializedSize();
        StringBuilder sb = new StringBuilder();
        sb.append("ocrByServer response, recordId: ");
        sb.append(this.recordId);
        sb.append(", time:");
        sb.append(j2);
        sb.append(", netTime:");
        sb.append(j4);
        sb.append(", srcLang: ");
        sb.append(this.srcLang);
        sb.append(", targetLang: ");
        sb.append(this.targetLang);
        sb.append(", imageFormat: ");
        sb.append(obj2);
        sb.append(", scaleDown:");
        sb.append(this.scaleDown);
        sb.append(", image: ");
        sb.append(width);
        sb.append("x");
        sb.append(height);
        sb.append(", lang: ");
        sb.append(lang);
        sb.append(", count: ");
        sb.append(ocrResultItemListCount);
        sb.append(", serSize: ");
        sb.append(serializedSize);
        Logger.d("OcrServerNet", sb.toString());
        String lang2 = response.getLang();
        // lang2 is read before the try, so the failure branch can still report the detected
        // language.
        List<OcrResultItem> ocrResultItemListList = response.getOcrResultItemListList();
        try {
            ArrayList<TextRectModel> textRectModels = new ArrayList<>();
            int width2 = this.bitmap.getWidth();
            int height2 = this.bitmap.getHeight();
            // Size2 holds the dimensions of the bitmap that was sent, scaled if needed, and is
            // stored in every model.
            Size2 size2 = new Size2(width2, height2);
            Intrinsics.checkNotNull(ocrResultItemListList);
            Iterator<OcrResultItem> it = ocrResultItemListList.iterator();
            int i = 0;
            while (it.hasNext()) {
                OcrResultItem next = it.next();
                TextRect textRect = next.getTextRect();
                // Each edge is cast to int before the addition, so right is (int)left +
                // (int)width: a left of 10.7 and a width of 5.6 give 10 + 5 = 15, not 16.
                int left = (int) textRect.getLeft();
                int top = (int) textRect.getTop();
                int right = (int) textRect.getLeft() + (int) textRect.getWidth();
                int bottom = (int) textRect.getTop() + (int) textRect.getHeight();
                Rect rect = new Rect(left, top, right, bottom);
                int id = next.getId();
                int width4 = (int) textRect.getWidth();
                int height3 = (int) textRect.getHeight();
                String text = next.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                float langProbability = next.getLangProbability();
                int lineHeight = next.getLineHeight();
                int lineCount = next.getLineCount();
                int left3 = (int) textRect.getLeft();
                int top4 = (int) textRect.getTop();
                int right2 = (int) textRect.getLeft() + (int) textRect.getWidth();
                int bottom2 = (int) textRect.getTop() + (int) textRect.getHeight();
                // A second Rect with the same bounds is built, so the model's two rectangle fields
                // are separate mutable objects.
                Rect rect2 = new Rect(left3, top4, right2, bottom2);
                float angle = next.getAngle();
                float lineHeight2 = next.getLineHeight();
                String lang3 = next.getLang();
                // i is the zero-based position of the item in response order and is passed twice
                // to the model.
                int i3 = i + 1;
                List<TextRect> subCoordinatesList = next.getSubCoordinatesList();
                Intrinsics.checkNotNullExpressionValue(subCoordinatesList, "getSubCoordinatesList(...)");
                List<TextRect> list = subCoordinatesList;
                ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
                // Sub-coordinates are converted with the same int truncation and keep their order.
                for (TextRect textRect4 : list) {
                    int left5 = (int) textRect4.getLeft();
                    int top6 = (int) textRect4.getTop();
                    int left6 = (int) textRect4.getLeft();
                    int width5 = (int) textRect4.getWidth();
                    int top7 = (int) textRect4.getTop();
                    int height4 = (int) textRect4.getHeight();
                    arrayList2.add(new Rect(left5, top6, left6 + width5, top7 + height4));
                }
                ArrayList rectList = NumberListUtils.toArrayList(arrayList2);
                TextRectModel textRectModel = new TextRectModel(id, width4, height3, rect, text, null, null, langProbability, lineHeight, lineCount, rect2, angle, i, lineHeight2, null, rectList, lang3, 0, i, 0, 1, null, null, false, null, null, size2);
                textRectModels.add(textRectModel);
                i = i3;
            }
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(textRectModels, 10));
            Iterator<TextRectModel> it2 = textRectModels.iterator();
            while (it2.hasNext()) {
                arrayList.add(Float.valueOf(it2.next().getAngle()));
            }
            // The average of all item angles picks the code sent as the callback's last argument.
            // Above 87 and up to 92 gives 1, above -92 and up to -87 gives 3, and anything else,
            // such as 45 or 0, gives 0; for example, angles of 89, 90 and 91 average 90 and give
            // 1.
            double adjustOcrCoordinates = NumberListUtils.average(arrayList);
            int i2 = (adjustOcrCoordinates > 87.0d && adjustOcrCoordinates <= 92.0d) ? 1 : (adjustOcrCoordinates > -92.0d && adjustOcrCoordinates <= -87.0d) ? 3 : 0;
            // Outside vertical mode the fifth callback argument is a shared empty list.
            List removeComicJapaneseHiragana = EmptyLists.INSTANCE;
            SettingsDefaults.INSTANCE.getClass();
            // In vertical mode the models go through the margin calculation, whose return value is
            // not used, and then the hiragana removal, whose returned list becomes the fifth
            // argument.
            if (SettingsDefaults.themeMode.getValue() == Orientation.VERTICAL) {
                OcrRectCalculator.calculateNearestRectMargins(textRectModels);
                removeComicJapaneseHiragana = OcrRectCalculator.removeComicJapaneseHiragana(textRectModels);
            }
            System.currentTimeMillis();
            Object obj3 = flowHolder.imageFormat;
            textRectModels.size();
            removeComicJapaneseHiragana.size();
            String.valueOf(obj3);
            // On success the callback gets TRUE, the full model list, the response's language and
            // the angle code.
            ocrCallback.onResult(this.recordId, OcrEngineType.IxbebexWindowsEdition, Boolean.TRUE, textRectModels, removeComicJapaneseHiragana, lang2, this.bitmap, Integer.valueOf(i2));
        } catch (Exception e) {
            Logger.e("OcrServerNet", "ocrByServer, recordId:" + this.recordId + ", time:" + (System.currentTimeMillis() - this.startTime) + ", imageFormat: " + flowHolder.imageFormat + ", error", e);
            ContextWrapper contextWrapper = BaseApplication.currentApp;
            Intrinsics.checkNotNull(contextWrapper);
            String string = contextWrapper.getBaseContext().getString(R.string.tips_ocr_error_msg, e.getMessage());
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            BubbleUtils.showLongToast(string, this.showToast);
            ocrCallback.onResult(this.recordId, OcrEngineType.IxbebexWindowsEdition, Boolean.FALSE, null, null, lang2, this.bitmap, 0);
        }
        return Unit.INSTANCE;
    }
}
